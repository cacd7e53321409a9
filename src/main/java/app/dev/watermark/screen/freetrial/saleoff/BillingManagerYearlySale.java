package app.dev.watermark.screen.freetrial.saleoff;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.w_2;
import androidx.appcompat.widget.o4_2;

import app.dev.watermark.screen.freetrial.SecretKeyBilling;
import app.dev.watermark.screen.iap.MyBillingClient;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.util.AppPreference;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.u_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BillingManagerYearlySale extends w_2 {
    private final String TAG = "SUBSCRIPTION_DEMO";
    private FirebaseAnalytics mFirebaseAnalytics;
    private IUpdatePrice iUpdatePrice;
    public static boolean isSubscribed = false;
    public static String priceProduct;

    public BillingManagerYearlySale(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initBillingListener(context);
        handleCheckUsePurchasedAndGetPrice();
    }

    public void initBillingListener(Context context) {

    }

    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            int responseCode = billingResult.b();
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Log.e(TAG, String.valueOf(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED));
            } else if (responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                Log.e(TAG, String.valueOf(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED));
            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                if (iUpdatePrice != null) {
                    iUpdatePrice.userCancelPurchase();
                } else {
                    Toast.makeText(BillingManagerYearlySale.this, "null rồi", Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.e(TAG, "Error " + billingResult.a());
            }
        }
    };


    private void handlePurchase(Purchase purchase) {

        q_2 consumeParamsBuilder = new q_2();
        consumeParamsBuilder.b(purchase.d());
        r_2 consumeParams = consumeParamsBuilder.a();

        ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.b() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    Log.i(TAG, "purchase.getPurchaseToken(): " + purchase.d());
                }
            }
        };

        MyBillingClient.getInstance(Temp.application).b(consumeParams, consumeResponseListener);

        // Grant entitlement to the user.
        if (purchase.c() == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!verifyValidSignature(purchase.a(), purchase.e())) {
                // Invalid purchase
                Log.e(TAG, "Error : invalid Purchase");
                return;
            }

            if (!purchase.f()) {
                // Acknowledge purchase and grant the item to the user
                com.android.billingclient.api.a_2 acknowledgePurchaseParamsBuilder =
                        new com.android.billingclient.api.a_2();
                acknowledgePurchaseParamsBuilder.b(purchase.d());
                com.android.billingclient.api.b_2 acknowledgePurchaseParams =
                        acknowledgePurchaseParamsBuilder.a();
                // Call Play Billing Library's acknowledgePurchase() method.
                MyBillingClient.getInstance(Temp.application).a(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

                // Unlock premium features for the user
                isSubscribed = true;


            } else {
                Log.i(TAG, "Already Subscribed");
            }

        } else if (purchase.c() == Purchase.PurchaseState.PENDING) {
            Log.i(TAG, "Subscription Pending");
        } else if (purchase.c() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Log.i(TAG, "Unspecified State");
        }

        Log.i(TAG, "isSubscribed: " + isSubscribed);

    }

    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = this::handleYearlyPurchaseResponse;

    private void handleYearlyPurchaseResponse(BillingResult billingResult) {
        if (billingResult.b() == BillingClient.BillingResponseCode.OK) {
            isSubscribed = true;
            AppPreference.getInstance(BillingManagerYearlySale.this).setKeyRate("PRE_YEARLY_DISCOUNT", true);

            o4_2.x(mFirebaseAnalytics, "free_trial_successful");
            iUpdatePrice.updateStatusPurchase();
        }
    }

    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return SecretKeyBilling.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    public void handleCheckUsePurchasedAndGetPrice() {

        ArrayList productList = new ArrayList<>();
        c0_2 productBuilder = new c0_2();
        productBuilder.b("key_yearly_discount");
        productBuilder.c();
        productList.add(productBuilder.a());

        b0_2 productDetailBuilder = new b0_2();
        productDetailBuilder.a(productList);
        e0_2 productDetail = new e0_2(productDetailBuilder);

        Runnable productDetailsRunnable = new Runnable() {
            @Override
            public void run() {

                ProductDetailsResponseListener getPrice = new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        for (ProductDetails productDetail : productDetailsList) {
                            if (iUpdatePrice != null) {
                                String weeklyPrice = "";
                                String price;
                                List<u_2> c = productDetail.d().get(0).c().a();
                                if (c.size() == 1) {
                                    price = c.get(0).a();
                                } else if (c.size() > 1) {
                                    price = c.get(1).a();
                                } else {
                                    price = "0.9$";
                                }

                                List<u_2> pricingInfoList = productDetail.d().get(0).c().a();
                                if (pricingInfoList.isEmpty()) {
                                    continue; // No pricing information available
                                }
                                u_2 pricingInfo;
                                try {
                                    pricingInfo = pricingInfoList.get(1);
                                } catch (IndexOutOfBoundsException ex) {
                                    pricingInfo = pricingInfoList.get(0);
                                }
                                BigDecimal weeklyPriceDec = BigDecimal.valueOf(pricingInfo.b()).divide(BigDecimal.valueOf(1000000));
                                BigDecimal smallestFractionBigDecimal = weeklyPriceDec.divide(BigDecimal.valueOf(0.5), RoundingMode.HALF_UP);
                                BigDecimal yearlyPriceDec = weeklyPriceDec.divide(BigDecimal.valueOf(52), RoundingMode.HALF_UP);
                                String currencyCode = pricingInfo.c();
                                Currency currency;
                                currency = Currency.getInstance(currencyCode);

                                NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
                                formatter.setCurrency(currency);
                                formatter.setMinimumFractionDigits(0);
                                formatter.setMaximumFractionDigits(0);
                                weeklyPrice = formatter.format(smallestFractionBigDecimal);
                                String yearlyPriceFormatter = formatter.format(yearlyPriceDec);
                                if (pricingInfo.b() == 0) {
                                    iUpdatePrice.updatePrice(price, weeklyPrice, yearlyPriceFormatter);

                                } else {

                                    iUpdatePrice.updatePrice(price, weeklyPrice, yearlyPriceFormatter);
                                }


                            }
                        }
                    }
                };

                MyBillingClient.getInstance(Temp.application).e(productDetail, getPrice);

                f0_2 queryPurchaseParamsBuilder = new f0_2();
                queryPurchaseParamsBuilder.b();
                g0_2 queryPurchaseParams = queryPurchaseParamsBuilder.a();

                PurchasesResponseListener queryPurchasesListener = new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        if (purchases.size() > 0) {

                            for (Purchase purchase : purchases
                            ) {
                                if (purchase.c() == Purchase.PurchaseState.PURCHASED) {
                                    if (purchase.b().contains("key_yearly_discount")) {
                                        isSubscribed = true;
                                        AppPreference.getInstance(BillingManagerYearlySale.this).setKeyRate("PRE_YEARLY_DISCOUNT", true);
                                    } else {
                                        isSubscribed = false;
                                        AppPreference.getInstance(BillingManagerYearlySale.this).setKeyRate("PRE_YEARLY_DISCOUNT", false);
                                    }
                                } else {
                                    isSubscribed = false;
                                    AppPreference.getInstance(BillingManagerYearlySale.this).setKeyRate("PRE_YEARLY_DISCOUNT", false);

                                }
                            }
                        } else {
                            isSubscribed = false;
                            AppPreference.getInstance(BillingManagerYearlySale.this).setKeyRate("PRE_YEARLY_DISCOUNT", false);
                        }

                    }
                };

                BillingClient billingClient = MyBillingClient.getInstance(Temp.application);
                g_2 client = (g_2) billingClient;
                client.z(queryPurchaseParams.a(), queryPurchasesListener);
            }
        };
        MyBillingClient.checkReady(productDetailsRunnable);

    }

    public IUpdatePrice getiUpdatePrice() {
        return iUpdatePrice;
    }

    public void setiUpdatePrice(IUpdatePrice iUpdatePrice) {
        this.iUpdatePrice = iUpdatePrice;
    }


    public void startConnectLaunchBillingFlow(Activity activity) {
        MyBillingClient.setListener(purchasesUpdatedListener);
        ArrayList weeklySaleProductList = new ArrayList<>();
        c0_2 productBuilder = new c0_2();
        productBuilder.b("key_yearly_discount");
        productBuilder.c();
        weeklySaleProductList.add(productBuilder.a());

        b0_2 queryParamsBuilder = new b0_2();
        queryParamsBuilder.a(weeklySaleProductList);
        e0_2 getProductDetailsQueryParams = new e0_2(queryParamsBuilder);

        ProductDetailsResponseListener get = (billingResult, productDetailsList) -> buildYearlyPurchaseFlows(activity, billingResult, productDetailsList);
        MyBillingClient.getInstance(activity).e(getProductDetailsQueryParams, get);

    }


    public interface IUpdatePrice {
        void updatePrice(String price, String originPrice, String priceYearly);

        void updateStatusPurchase();

        void userCancelPurchase();
    }

    private static void buildYearlyPurchaseFlows( Activity activity, BillingResult billingResult, List<ProductDetails> productDetailsList )
    {
        Iterator iterator = productDetailsList.iterator();

        while (iterator.hasNext()) {
            ProductDetails productDetails = (ProductDetails) iterator.next();
            String offerToken = productDetails.d().get(0).b();
            ArrayList productDetailsParamsList = new ArrayList<>();
            j_2 productDetailsParamsBuilder = new j_2();
            productDetailsParamsBuilder.c( productDetails );
            productDetailsParamsBuilder.b( offerToken );
            productDetailsParamsList.add(productDetailsParamsBuilder.a());
            i_2 billingFlowParamsBuilder = new i_2();
            billingFlowParamsBuilder.b( productDetailsParamsList );
            n_2 billingFlowParams = billingFlowParamsBuilder.a();
            MyBillingClient.getInstance(activity).d(activity, billingFlowParams);
        }

    }
}
