/*
 * Drives the shared billing client for one weekly subscription product,
 * key_weekly_seven_free_trial. On construction it queries the product's price and the user's owned
 * subscriptions, and on request it starts the purchase through SevenFreeTrialBillingFlowRunner.
 * Purchase results come back to purchasesUpdatedListener, which consumes each purchase, checks its
 * signature and acknowledges it. The acknowledgement result returns through
 * SevenFreeTrialBillingListener to processAcknowledgeResult. State is kept in the static
 * isSubscribed flag and mirrored in the KEY_BUY_WEEKLY_7_FREE_TRIAL preference. The screen learns
 * of prices, success and cancellation through IUpdatePrice, which must be set before a purchase
 * completes or is cancelled.
 */
package app.dev.watermark.screen.freetrial.sevenfreetrial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.o4_2;

import app.dev.watermark.screen.freetrial.SecretKeyBilling;
import app.dev.watermark.screen.iap.MyBillingClient;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.util.AppPreference;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BillingManagerWeekly7FreeTrial extends AppCompatActivity {
    /**
     * Static, so every instance shares it and it can be read without one. Whichever purchase query
     * or acknowledgement finishes last decides its value.
     */
    public static boolean isSubscribed = false;
    /**
     * Set by setiUpdatePrice after construction, so a price response from the query started in the
     * constructor may arrive while it is still null.
     */
    private IUpdatePrice iUpdatePrice;
    private final String TAG = "SUBSCRIPTION_DEMO";
    private FirebaseAnalytics mFirebaseAnalytics;
    public static String priceProduct;
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;

    {
        // Built around this manager so its acknowledgement callback can cast back to the manager
        // and reach processAcknowledgeResult.
        this.acknowledgePurchaseResponseListener = new SevenFreeTrialBillingListener(this);
    }

    /**
     * SevenFreeTrialBillingFlowRunner registers this on the shared client just before a purchase
     * flow, so that flow's results land here.
     */
    final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        // Response codes: 0 OK, 7 item already owned, -2 feature not supported, 1 user canceled
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // Code 0 with a null list fails this test and every later one, so it ends in the final
            // else and is logged as an error.
            if (billingResult.getResponseCode() == 0 && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == 7) {
                Log.e(TAG, String.valueOf(7));
            }else if (billingResult.getResponseCode() == -2) {
                Log.e(TAG, String.valueOf(-2));
            }else if (billingResult.getResponseCode() == 1) {
                // Called without a null check, so the screen's callback must be set before the
                // user can cancel a purchase.
                iUpdatePrice.userCancelPurchase();
            } else {
                Log.e(TAG, "Error " + billingResult.getDebugMessage());
            }
        }
    };

    /**
     * Starts the price and subscription queries immediately, before a caller has had a chance to
     * set IUpdatePrice.
     */
    public BillingManagerWeekly7FreeTrial(Context application) {
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initBillingListener(application);
        handleCheckUsePurchasedAndGetPrice();
    }

    /**
     * Static bridge that lets SevenFreeTrialBillingListener reach the private
     * processAcknowledgeResult.
     */
    public static void handleAcknowledgeResult(BillingManagerWeekly7FreeTrial billingManagerWeekly7FreeTrial, BillingResult result) {
        billingManagerWeekly7FreeTrial.processAcknowledgeResult(result);
    }

    /**
     * Each delivered purchase is sent for consumption first, and the consume result is only
     * logged. After that, only a purchase in state 1 with a valid signature is acknowledged.
     * isSubscribed becomes true as soon as the acknowledge request is sent, before its result is
     * known.
     */
    private void handlePurchase(Purchase purchase) {
        ConsumeParams.Builder consumeParamsBuilder = ConsumeParams.newBuilder();
        consumeParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
        ConsumeParams consumeParams = consumeParamsBuilder.build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == 0) {
                    Log.i(TAG, "purchase.getPurchaseToken(): " + purchase.getPurchaseToken());
                }
            }
        };
        MyBillingClient.getInstance(Temp.application).consumeAsync(consumeParams, listener);
        // Purchase states: 1 purchased, 2 pending, 0 unspecified
        if (purchase.getPurchaseState() == 1) {
            // A failed check returns early, so the final isSubscribed log line is skipped.
            if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                Log.e(TAG, "Error : invalid Purchase");
                return;
            }
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams.Builder acknowledgeParamsBuilder = AcknowledgePurchaseParams.newBuilder();
                acknowledgeParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
                AcknowledgePurchaseParams acknowledgeParams = acknowledgeParamsBuilder.build();
                MyBillingClient.getInstance(Temp.application).acknowledgePurchase(acknowledgeParams, this.acknowledgePurchaseResponseListener);
                isSubscribed = true;
            } else {
                Log.i(TAG, "Already Subscribed");
            }
        } else if (purchase.getPurchaseState() == 2) {
            Log.i(TAG, "Subscription Pending");
        } else if (purchase.getPurchaseState() == 0) {
            Log.i(TAG, "Unspecified State");
        }
        Log.i(TAG, "isSubscribed: " + isSubscribed);
    }

    /**
     * Only a success code changes anything: it sets the flag, stores the preference, passes
     * free_trial_successful to o4_2.logEvent and tells the screen. Any other code is ignored
     * without a log.
     */
    private void processAcknowledgeResult(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            isSubscribed = true;
            AppPreference.getInstance(this).setKeyRate("KEY_BUY_WEEKLY_7_FREE_TRIAL", true);
            o4_2.logEvent(this.mFirebaseAnalytics, "free_trial_successful");
            iUpdatePrice.updateStatusPurchase();
        }
    }

    /**
     * An IOException during verification counts as an invalid signature. The purchase is then
     * neither acknowledged here nor counted as owned by the purchase query.
     */
    private boolean verifyValidSignature(String s, String s2) {
        try {
            return SecretKeyBilling.verifyPurchase("YOUR_BASE64_PUBLIC_KEY",
                    s, s2);
        } catch (IOException e) {
            return false;
        }
    }

    public IUpdatePrice getiUpdatePrice() {
        return this.iUpdatePrice;
    }

    /**
     * Waits for the shared client through MyBillingClient.checkReady. It then runs two independent
     * async queries: the subscription details for the price, and the user's owned subscriptions
     * for the flag.
     */
    public void handleCheckUsePurchasedAndGetPrice() {
        MyBillingClient.checkReady(new Runnable(){
            @Override
            public void run() {
                ArrayList mProductList = new ArrayList<>();
                QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                productBuilder.setProductId("key_weekly_seven_free_trial");
                productBuilder.setProductType(BillingClient.ProductType.SUBS);
                mProductList.add(productBuilder.build());
                QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
                params.setProductList(mProductList);
                QueryProductDetailsParams queryProductDetailsParams = params.build();

                BillingClient billingClient = MyBillingClient.getInstance(Temp.application);
                // Both queries are skipped when the client is null or not ready.
                if (billingClient == null || !billingClient.isReady()) {
                    return;
                }
                billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        // iUpdatePrice is checked again for each product, so a callback set while
                        // the query is running is still used.
                        for (ProductDetails productDetail : productDetailsList) {
                            if (iUpdatePrice != null) {
                                // Prefer the second pricing phase when the offer has several
                                String currencyCode = "0.9$";
                                List<ProductDetails.PricingPhase> pricingPhaseList = productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                                if (pricingPhaseList.size() == 1) {
                                    currencyCode = productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                } else if (pricingPhaseList.size() > 1) {
                                    currencyCode = productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice();
                                }
                                iUpdatePrice.updatePrice(currencyCode);
                            }
                        }
                    }


                });

                QueryPurchasesParams.Builder queryPurchasesParamsBuilder = QueryPurchasesParams.newBuilder();
                queryPurchasesParamsBuilder.setProductType(BillingClient.ProductType.SUBS);
                QueryPurchasesParams queryPurchasesParams = queryPurchasesParamsBuilder.build();

                PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchasesList) {
                        // Each purchase overwrites both the flag and the preference, so with
                        // several subscriptions the last one in the list decides. An empty list
                        // clears both.
                        if (purchasesList.size() > 0) {
                            for (Purchase purchase : purchasesList) {
                                // A purchase counts only if it is in state 1, includes
                                // key_weekly_seven_free_trial and passes signature verification.
                                if (purchase.getPurchaseState() == 1 && purchase.getProducts().contains("key_weekly_seven_free_trial")
                                        && verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                                    isSubscribed = true;
                                    AppPreference.getInstance(BillingManagerWeekly7FreeTrial.this).setKeyRate("KEY_BUY_WEEKLY_7_FREE_TRIAL", true);
                                } else {
                                    isSubscribed = false;
                                    AppPreference.getInstance(BillingManagerWeekly7FreeTrial.this).setKeyRate("KEY_BUY_WEEKLY_7_FREE_TRIAL", false);
                                }
                            }
                        } else {
                            isSubscribed = false;
                            AppPreference.getInstance(BillingManagerWeekly7FreeTrial.this).setKeyRate("KEY_BUY_WEEKLY_7_FREE_TRIAL", false);
                        }
                    }
                };

                billingClient.queryPurchasesAsync(queryPurchasesParams, purchasesResponseListener);
            }
        });
    }

    public void setiUpdatePrice(IUpdatePrice iUpdatePrice) {
        this.iUpdatePrice = iUpdatePrice;
    }

    /**
     * The runner waits for the client, swaps in this manager's purchasesUpdatedListener, queries
     * the product details and then launches the flow on the given activity.
     */
    public void startConnectLaunchBillingFlow(Activity activity) {
        MyBillingClient.checkReady(new SevenFreeTrialBillingFlowRunner(this, activity));
    }
    public void initBillingListener(Context application) {
    }

    /**
     * Callbacks from the manager to its screen: the formatted weekly price, a confirmed
     * acknowledgement, and a user cancellation.
     */
    public interface IUpdatePrice {
        void updatePrice(String productPrice);

        void updateStatusPurchase();

        void userCancelPurchase();
    }
}
