/*
 * Tracks and sells the weekly free-trial subscription "key_weekly_free_trial" through the shared
 * client from MyBillingClient. Construction queries the product's price and the user's
 * subscriptions once the client is ready. The price goes to an IUpdatePrice callback, and
 * ownership goes into the static isSubscribed flag and the "KEY_BUY_FREE_TRIAL_WEEKLY" preference.
 * Buying starts in startConnectLaunchBillingFlow, which hands a BillingManagerWeeklySaleLaunchTask
 * to MyBillingClient.checkReady; that task installs purchasesUpdatedListener, so new purchases
 * come back to handlePurchase. There each purchase is consumed, its signature checked and, if not
 * yet acknowledged, acknowledged; an OK acknowledgement persists the preference, logs an analytics
 * event and notifies the callback.
 */
package app.dev.watermark.screen.freetrial.saleoff;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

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
import com.android.billingclient.api.ConsumeParams;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity subclass built from a Context constructor; the instance itself serves as the Context
 * for analytics and AppPreference.
 */
public class BillingManagerWeeklySale extends AppCompatActivity {
    private final String TAG = "SUBSCRIPTION_DEMO";
    private FirebaseAnalytics mFirebaseAnalytics;
    private IUpdatePrice iUpdatePrice;
    /**
     * Static, so shared by every instance and read by other screens; handlePurchase and an OK
     * acknowledgement set it, and each purchase query result overwrites it.
     */
    public static boolean isSubscribed = false;
    public static String priceProduct;

    /**
     * The ownership and price check starts here, so a callback set afterwards with setiUpdatePrice
     * gets the price only if it is set before the details response arrives; that response skips
     * products while iUpdatePrice is null.
     */
    public BillingManagerWeeklySale(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initBillingListener(context);
        handleCheckUsePurchasedAndGetPrice();
    }

    public void initBillingListener(Context context) {

    }

    /**
     * Package-private so BillingManagerWeeklySaleLaunchTask can register it with
     * MyBillingClient.setListener before launching a flow. OK with a list sends each purchase to
     * handlePurchase; OK with a null list matches no branch but the last and is only logged.
     */
    final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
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
                // Requires setiUpdatePrice to have been called first, since the cancel is
                // forwarded to the callback without a null check.
                iUpdatePrice.userCancelPurchase();

            } else {
                Log.e(TAG, "Error " + billingResult.getDebugMessage());
            }
        }
    };

    /**
     * Sends a consume request for every purchase it gets, whatever its state, before any checks.
     * Only a PURCHASED purchase whose signature verifies and that is not yet acknowledged is
     * acknowledged and unlocked; pending and unspecified ones are only logged.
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
                // Returning here leaves isSubscribed, the preference and the callback untouched
                // and sends no acknowledgement; the consume request has already gone out.
                return;
            }

            // The flag is raised as soon as the acknowledge request is sent, without waiting for
            // its result; the preference, analytics event and callback are updated later in
            // handleFreeTrialPurchaseResponse, only if the result is OK.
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
                // An already acknowledged purchase leaves isSubscribed as it was.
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
     * A field initializer, so the listener exists before the constructor body runs; every
     * acknowledgement result goes to handleFreeTrialPurchaseResponse.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = this::handleFreeTrialPurchaseResponse;


    /**
     * An IOException from SecretKeyBilling.verifyPurchase counts as a failed signature, so
     * handlePurchase drops the purchase without acknowledging it.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return SecretKeyBilling.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Wraps both queries in a Runnable passed to MyBillingClient.checkReady; inside it nothing is
     * sent unless the client is non-null and isReady. The details query and the purchase query are
     * then sent back to back, and each response updates its own state.
     */
    public void handleCheckUsePurchasedAndGetPrice() {

        Runnable productDetailsRunnable = new Runnable() {
            @Override
            public void run() {
                ArrayList productList = new ArrayList<>();
                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.setProductId("key_weekly_free_trial");
                productBuilder.setProductType(BillingClient.ProductType.SUBS);
                productList.add(productBuilder.build());

                QueryProductDetailsParams.Builder productDetailBuilder = QueryProductDetailsParams.newBuilder();
                productDetailBuilder.setProductList(productList);
                QueryProductDetailsParams productDetail = productDetailBuilder.build();

                ProductDetailsResponseListener getPrice = new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        for (ProductDetails productDetail : productDetailsList) {

                            if (iUpdatePrice != null) {

                                // Reads the pricing phases of the first offer only. One phase
                                // gives its price; two or more give index 1, so phases [free
                                // trial, recurring] show the recurring price; an empty list
                                // reports the fixed fallback string.
                                List<ProductDetails.PricingPhase> c = productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();

                                if (c.size() == 1) {
                                    String priceA = c.get(0).getFormattedPrice();
                                    iUpdatePrice.updatePrice(priceA);
                                } else if (c.size() > 1) {
                                    String priceA = c.get(1).getFormattedPrice();
                                    iUpdatePrice.updatePrice(priceA);

                                } else {
                                    iUpdatePrice.updatePrice("0.9$");
                                }

                            }
                        }
                    }
                };

                BillingClient billingClient = MyBillingClient.getInstance(Temp.application);

                if (billingClient != null && billingClient.isReady()) {
                    billingClient.queryProductDetailsAsync(productDetail, getPrice);

                    QueryPurchasesParams.Builder queryPurchaseParamsBuilder = QueryPurchasesParams.newBuilder();
                    queryPurchaseParamsBuilder.setProductType(BillingClient.ProductType.SUBS);
                    QueryPurchasesParams queryPurchaseParams = queryPurchaseParamsBuilder.build();

                    PurchasesResponseListener queryPurchasesListener = new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                            // Each purchase overwrites isSubscribed and the preference in turn, so
                            // the last one decides: [weekly PURCHASED, other product PURCHASED]
                            // ends false. An empty list clears both.
                            if (purchases.size() > 0) {

                                for (Purchase purchase : purchases
                                ) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        if (purchase.getProducts().contains("key_weekly_free_trial")) {
                                            isSubscribed = true;
                                            AppPreference.getInstance(BillingManagerWeeklySale.this).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY", true);
                                        } else {
                                            isSubscribed = false;
                                            AppPreference.getInstance(BillingManagerWeeklySale.this).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY", false);
                                        }
                                    } else {
                                        isSubscribed = false;
                                        AppPreference.getInstance(BillingManagerWeeklySale.this).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY", false);

                                    }
                                }
                            } else {
                                isSubscribed = false;
                                AppPreference.getInstance(BillingManagerWeeklySale.this).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY", false);

                            }

                        }
                    };

                    BillingClient client = billingClient;
                    client.queryPurchasesAsync(queryPurchaseParams, queryPurchasesListener);

                }

            }
        };
        MyBillingClient.checkReady(productDetailsRunnable);

    }

    /**
     * Receives the acknowledgement result. Only OK sets the flag, stores
     * "KEY_BUY_FREE_TRIAL_WEEKLY" as true, passes the analytics instance and event name to
     * o4_2.logEvent and calls updateStatusPurchase, which needs a callback set. Other results
     * change nothing here.
     */
    private void handleFreeTrialPurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            isSubscribed = true;
            AppPreference.getInstance(BillingManagerWeeklySale.this).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY", true);

            o4_2.logEvent(mFirebaseAnalytics, "free_trial_successful");
            iUpdatePrice.updateStatusPurchase();
        }
    }

    public IUpdatePrice getiUpdatePrice() {
        return iUpdatePrice;
    }

    public void setiUpdatePrice(IUpdatePrice iUpdatePrice) {
        this.iUpdatePrice = iUpdatePrice;
    }


    /**
     * Defers the flow to a BillingManagerWeeklySaleLaunchTask run through
     * MyBillingClient.checkReady; that task first installs this object's purchasesUpdatedListener
     * so the purchase result returns here.
     */
    public void startConnectLaunchBillingFlow(Activity activity) {
        Runnable productDetailsRunnable = new BillingManagerWeeklySaleLaunchTask(this, activity);
        MyBillingClient.checkReady(productDetailsRunnable);
    }

    /**
     * Screen callback: updatePrice receives the formatted phase price, updateStatusPurchase
     * follows an acknowledgement that returned OK, and userCancelPurchase follows a cancelled
     * purchase flow.
     */
    public interface IUpdatePrice {
        void updatePrice(String price);

        void updateStatusPurchase();

        void userCancelPurchase();
    }
}
