/*
 * Manages the yearly discount subscription "key_yearly_discount" through the shared client from
 * MyBillingClient, along the same path as the weekly manager but storing ownership in the
 * "PRE_YEARLY_DISCOUNT" preference. Construction queries the product's pricing and the user's
 * subscriptions. The price response becomes three strings for IUpdatePrice, two of them computed
 * from the price amount, and the purchase response sets the static isSubscribed flag and the
 * preference. startConnectLaunchBillingFlow registers purchasesUpdatedListener and launches the
 * flow directly, not through MyBillingClient.checkReady. Purchases are consumed, signature-checked
 * and acknowledged, and an OK acknowledgement persists ownership, logs an analytics event and
 * notifies the callback.
 */
package app.dev.watermark.screen.freetrial.saleoff;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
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

/**
 * Activity subclass built from a Context constructor; the instance itself serves as the Context
 * for analytics, AppPreference and the cancel toast.
 */
public class BillingManagerYearlySale extends AppCompatActivity {
    private final String TAG = "SUBSCRIPTION_DEMO";
    private FirebaseAnalytics mFirebaseAnalytics;
    private IUpdatePrice iUpdatePrice;
    /**
     * Static, so shared by every instance of this class; it is a separate field from the weekly
     * manager's flag of the same name.
     */
    public static boolean isSubscribed = false;
    public static String priceProduct;

    /**
     * Starts the queries at once, so a callback set afterwards with setiUpdatePrice gets prices
     * only if it is set before the details response; products are skipped while iUpdatePrice is
     * null.
     */
    public BillingManagerYearlySale(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initBillingListener(context);
        handleCheckUsePurchasedAndGetPrice();
    }

    public void initBillingListener(Context context) {

    }

    /**
     * Registered by startConnectLaunchBillingFlow. OK with a list sends each purchase to
     * handlePurchase; OK with a null list matches no branch but the last and is only logged as an
     * error.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            int responseCode = billingResult.getResponseCode();
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Log.e(TAG, String.valueOf(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED));
            } else if (responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
                Log.e(TAG, String.valueOf(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED));
            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // A cancel with no callback set shows a short toast instead of calling through the
                // null reference.
                if (iUpdatePrice != null) {
                    iUpdatePrice.userCancelPurchase();
                } else {
                    Toast.makeText(BillingManagerYearlySale.this, "null rồi", Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.e(TAG, "Error " + billingResult.getDebugMessage());
            }
        }
    };


    /**
     * Sends a consume request for every purchase before looking at its state. Only a PURCHASED
     * purchase whose signature verifies and that is not yet acknowledged is acknowledged and
     * unlocked; pending and unspecified ones are only logged.
     */
    private void handlePurchase(Purchase purchase) {

        ConsumeParams.Builder consumeParamsBuilder = ConsumeParams.newBuilder();
        consumeParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
        ConsumeParams consumeParams = consumeParamsBuilder.build();

        ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    Log.i(TAG, "purchase.getPurchaseToken(): " + purchase.getPurchaseToken());
                }
            }
        };

        MyBillingClient.getInstance(Temp.application).consumeAsync(consumeParams, consumeResponseListener);

        // Grant entitlement to the user.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                // Invalid purchase
                Log.e(TAG, "Error : invalid Purchase");
                // Leaves isSubscribed, the preference and the callback untouched and sends no
                // acknowledgement; the consume request has already been sent.
                return;
            }

            // isSubscribed is set as soon as the acknowledge request is sent; the preference,
            // analytics event and callback wait for handleYearlyPurchaseResponse to see OK.
            if (!purchase.isAcknowledged()) {
                // Acknowledge purchase and grant the item to the user
                com.android.billingclient.api.AcknowledgePurchaseParams.Builder acknowledgePurchaseParamsBuilder =
                        com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder();
                acknowledgePurchaseParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
                com.android.billingclient.api.AcknowledgePurchaseParams acknowledgePurchaseParams =
                        acknowledgePurchaseParamsBuilder.build();
                // Call Play Billing Library's acknowledgePurchase() method.
                MyBillingClient.getInstance(Temp.application).acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

                // Unlock premium features for the user
                isSubscribed = true;


            } else {
                Log.i(TAG, "Already Subscribed");
            }

        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            Log.i(TAG, "Subscription Pending");
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Log.i(TAG, "Unspecified State");
        }

        Log.i(TAG, "isSubscribed: " + isSubscribed);

    }

    /**
     * A field initializer, so the listener is ready before the constructor starts the queries.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = this::handleYearlyPurchaseResponse;

    /**
     * Only an OK acknowledgement sets the flag, stores "PRE_YEARLY_DISCOUNT" as true, passes the
     * same "free_trial_successful" event name as the weekly manager to o4_2.logEvent, and calls
     * updateStatusPurchase, which needs a callback set.
     */
    private void handleYearlyPurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            isSubscribed = true;
            AppPreference.getInstance(BillingManagerYearlySale.this).setKeyRate("PRE_YEARLY_DISCOUNT", true);

            o4_2.logEvent(mFirebaseAnalytics, "free_trial_successful");
            iUpdatePrice.updateStatusPurchase();
        }
    }

    /**
     * An IOException while verifying counts as a failed signature, so the purchase is neither
     * acknowledged nor unlocked.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return SecretKeyBilling.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds the query params once, outside the Runnable, then lets MyBillingClient.checkReady run
     * the details and purchase queries with them.
     */
    public void handleCheckUsePurchasedAndGetPrice() {

        ArrayList productList = new ArrayList<>();
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId("key_yearly_discount");
        productBuilder.setProductType(BillingClient.ProductType.SUBS);
        productList.add(productBuilder.build());

        QueryProductDetailsParams.Builder productDetailBuilder = QueryProductDetailsParams.newBuilder();
        productDetailBuilder.setProductList(productList);
        QueryProductDetailsParams productDetail = productDetailBuilder.build();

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
                                // Same rule as the weekly manager: one phase gives its own
                                // formatted price, two or more give the phase at index 1, and an
                                // empty list gives the fixed fallback string.
                                List<ProductDetails.PricingPhase> c = productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                                if (c.size() == 1) {
                                    price = c.get(0).getFormattedPrice();
                                } else if (c.size() > 1) {
                                    price = c.get(1).getFormattedPrice();
                                } else {
                                    price = "0.9$";
                                }

                                // The same phase list is fetched again for the numeric amount;
                                // when it is empty the product is skipped and updatePrice is not
                                // called for it.
                                List<ProductDetails.PricingPhase> pricingInfoList = productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                                if (pricingInfoList.isEmpty()) {
                                    continue; // No pricing information available
                                }
                                ProductDetails.PricingPhase pricingInfo;
                                // Prefers index 1 and falls back to index 0 when there is only one
                                // phase, matching the choice made for price.
                                try {
                                    pricingInfo = pricingInfoList.get(1);
                                } catch (IndexOutOfBoundsException ex) {
                                    pricingInfo = pricingInfoList.get(0);
                                }
                                // Converts micros to currency units: 52,000,000 micros becomes 52.
                                // The division is exact because dividing by 10^6 always
                                // terminates.
                                BigDecimal weeklyPriceDec = BigDecimal.valueOf(pricingInfo.getPriceAmountMicros()).divide(BigDecimal.valueOf(1000000));
                                // Dividing by 0.5 doubles the amount, kept at the scale of
                                // weeklyPriceDec with HALF_UP: 52 gives 104, and 25.99 gives
                                // 51.98.
                                BigDecimal smallestFractionBigDecimal = weeklyPriceDec.divide(BigDecimal.valueOf(0.5), RoundingMode.HALF_UP);
                                // Divides by 52 at the same scale with HALF_UP: 52 gives 1, and
                                // 25.99 gives 0.50, since 0.4998 is rounded to two places.
                                BigDecimal yearlyPriceDec = weeklyPriceDec.divide(BigDecimal.valueOf(52), RoundingMode.HALF_UP);
                                String currencyCode = pricingInfo.getPriceCurrencyCode();
                                Currency currency;
                                // Currency.getInstance throws IllegalArgumentException if the code
                                // is not a known ISO 4217 currency code.
                                currency = Currency.getInstance(currencyCode);

                                // Uses the device locale for layout and separators but the
                                // product's currency, and shows no decimals, so 51.98 prints as 52
                                // with the currency symbol.
                                NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
                                formatter.setCurrency(currency);
                                formatter.setMinimumFractionDigits(0);
                                formatter.setMaximumFractionDigits(0);
                                weeklyPrice = formatter.format(smallestFractionBigDecimal);
                                String yearlyPriceFormatter = formatter.format(yearlyPriceDec);
                                // Both branches pass price, the doubled amount and the amount
                                // divided by 52, in that order, matching updatePrice(price,
                                // originPrice, priceYearly).
                                if (pricingInfo.getPriceAmountMicros() == 0) {
                                    iUpdatePrice.updatePrice(price, weeklyPrice, yearlyPriceFormatter);

                                } else {

                                    iUpdatePrice.updatePrice(price, weeklyPrice, yearlyPriceFormatter);
                                }


                            }
                        }
                    }
                };

                // The details query and the purchase query are sent back to back from the same
                // Runnable, and each response updates its own state.
                MyBillingClient.getInstance(Temp.application).queryProductDetailsAsync(productDetail, getPrice);

                QueryPurchasesParams.Builder queryPurchaseParamsBuilder = QueryPurchasesParams.newBuilder();
                queryPurchaseParamsBuilder.setProductType(BillingClient.ProductType.SUBS);
                QueryPurchasesParams queryPurchaseParams = queryPurchaseParamsBuilder.build();

                PurchasesResponseListener queryPurchasesListener = new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        // Each purchase overwrites the flag and "PRE_YEARLY_DISCOUNT" in turn, so
                        // the last purchase in the list decides; an empty list clears both.
                        if (purchases.size() > 0) {

                            for (Purchase purchase : purchases
                            ) {
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    if (purchase.getProducts().contains("key_yearly_discount")) {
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
                BillingClient client = billingClient;
                client.queryPurchasesAsync(queryPurchaseParams, queryPurchasesListener);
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


    /**
     * Registers purchasesUpdatedListener before querying so the flow's result returns to
     * handlePurchase here, then queries "key_yearly_discount" and passes the response and the
     * given activity to buildYearlyPurchaseFlows.
     */
    public void startConnectLaunchBillingFlow(Activity activity) {
        MyBillingClient.setListener(purchasesUpdatedListener);
        ArrayList weeklySaleProductList = new ArrayList<>();
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId("key_yearly_discount");
        productBuilder.setProductType(BillingClient.ProductType.SUBS);
        weeklySaleProductList.add(productBuilder.build());

        QueryProductDetailsParams.Builder queryParamsBuilder = QueryProductDetailsParams.newBuilder();
        queryParamsBuilder.setProductList(weeklySaleProductList);
        QueryProductDetailsParams getProductDetailsQueryParams = queryParamsBuilder.build();

        ProductDetailsResponseListener get = (billingResult, productDetailsList) -> buildYearlyPurchaseFlows(activity, billingResult, productDetailsList);
        MyBillingClient.getInstance(activity).queryProductDetailsAsync(getProductDetailsQueryParams, get);

    }


    /**
     * Screen callback: updatePrice gets the formatted phase price, then the amount divided by 0.5,
     * then the amount divided by 52, the last two formatted without decimals. updateStatusPurchase
     * follows an OK acknowledgement, and userCancelPurchase follows a cancelled flow.
     */
    public interface IUpdatePrice {
        void updatePrice(String price, String originPrice, String priceYearly);

        void updateStatusPurchase();

        void userCancelPurchase();
    }

    /**
     * Ignores billingResult and launches one billing flow per returned product, each with the
     * offer token from the first entry of that product's offer list; an empty product list
     * launches nothing.
     */
    static void buildYearlyPurchaseFlows( Activity activity, BillingResult billingResult, List<ProductDetails> productDetailsList )
    {
        Iterator iterator = productDetailsList.iterator();

        while (iterator.hasNext()) {
            ProductDetails productDetails = (ProductDetails) iterator.next();
            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            ArrayList productDetailsParamsList = new ArrayList<>();
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productDetailsParamsBuilder.setProductDetails( productDetails );
            productDetailsParamsBuilder.setOfferToken( offerToken );
            productDetailsParamsList.add(productDetailsParamsBuilder.build());
            BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
            billingFlowParamsBuilder.setProductDetailsParamsList( productDetailsParamsList );
            BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
            MyBillingClient.getInstance(activity).launchBillingFlow(activity, billingFlowParams);
        }

    }
}
