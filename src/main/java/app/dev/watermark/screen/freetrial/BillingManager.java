/*
 * Ties one subscription product to the shared MyBillingClient, reports its pricing phases through
 * IUpdatePrice and keeps ownership in the keyBuy preference. The constructor starts the query
 * right away. It stores the flag as true only for a PURCHASED purchase of productId with a valid
 * signature, and as false otherwise. startConnectLaunchBillingFlow installs
 * purchasesUpdatedListener as the client's single listener and hands the product query to a
 * ProductDetailsDispatcher chosen by dispatch. Results of that flow pass through handlePurchase,
 * which acknowledges the purchase before setting the flag.
 */
package app.dev.watermark.screen.freetrial;

import android.app.Activity;
import android.content.Context;

import app.dev.watermark.screen.iap.MyBillingClient;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The monthly subscription with a 3-day free trial, and the work the other subscription managers
 * share: they differ in product, purchase flag and price callback. Price and owned purchases are
 * asked once the client is ready; with no store nothing answers, so the screens keep their text
 * and nobody becomes a buyer.
 */
public class BillingManager {
    private final Context context;
    private final String productId;
    private final String keyBuy;
    private final int dispatch;
    private IUpdatePrice iUpdatePrice;

    /**
     * Purchases are handled only for OK with a non-null list. USER_CANCELED reaches the callback,
     * and any other code is dropped without notice.
     */
    final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            userCancelPurchase();
        }
    };

    public BillingManager(Context context) {
        // The defaults are the monthly free-trial product, its flag key and dispatcher case 2.
        this(context, "key_monthly_free_trial", "KEY_BUY_FREE_TRIAL", 2);
    }

    /** dispatch: the ProductDetailsDispatcher case that launches this manager's purchase flow. */
    protected BillingManager(Context context, String productId, String keyBuy, int dispatch) {
        this.context = context;
        this.productId = productId;
        this.keyBuy = keyBuy;
        this.dispatch = dispatch;
        // The query is asynchronous. Prices reach only a callback set before the answer arrives,
        // because updatePrice drops them while iUpdatePrice is null.
        handleCheckUsePurchasedAndGetPrice();
    }

    public void setiUpdatePrice(IUpdatePrice iUpdatePrice) {
        this.iUpdatePrice = iUpdatePrice;
    }

    /** Recurring price (last phase), trial price (first phase), and whether the offer has no trial phase. */
    protected void updatePrice(List<ProductDetails.PricingPhase> phases) {
        if (iUpdatePrice != null) {
            // Example: phases [A trial, B recurring] give price B, priceTrial A and noTrialPrice
            // false. A single phase [A] gives A, A and true.
            iUpdatePrice.updatePrice(price(phases, phases.size() - 1), price(phases, 0), phases.size() < 2);
        }
    }

    protected void updateStatusPurchase() {
        if (iUpdatePrice != null) {
            iUpdatePrice.updateStatusPurchase();
        }
    }

    protected void userCancelPurchase() {
        if (iUpdatePrice != null) {
            iUpdatePrice.userCancelPurchase();
        }
    }

    /** The formatted price of phase i, or "0.9$" when the offer has no such phase. */
    protected static String price(List<ProductDetails.PricingPhase> phases, int i) {
        // An empty phase list asks for index -1 as the last phase, which falls back here.
        return i >= 0 && i < phases.size() ? phases.get(i).getFormattedPrice() : "0.9$";
    }

    private QueryProductDetailsParams productQuery() {
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS).build());
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    public void handleCheckUsePurchasedAndGetPrice() {
        MyBillingClient.checkReady(() -> {
            BillingClient client = MyBillingClient.getInstance(context);
            // With no ready client nothing is queried, and the stored flag keeps its earlier
            // value.
            if (client == null || !client.isReady()) {
                return;
            }
            client.queryProductDetailsAsync(productQuery(), (billingResult, productDetailsList) -> {
                // Only the first subscription offer of each returned product is read for prices.
                for (ProductDetails details : productDetailsList) {
                    updatePrice(details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList());
                }
            });
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
            client.queryPurchasesAsync(params, (billingResult, purchases) -> {
                boolean owned = false;
                for (Purchase purchase : purchases) {
                    // All owned subscriptions come back, so each one is filtered by productId. The
                    // |= keeps owned true once any match is seen.
                    owned |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                            && purchase.getProducts().contains(productId) && verifyValidSignature(purchase);
                }
                // With no matching purchase this stores false, clearing an earlier true for
                // keyBuy.
                AppPreference.getInstance(context).setKeyRate(keyBuy, owned);
            });
        });
    }

    public void startConnectLaunchBillingFlow(Activity activity) {
        MyBillingClient.checkReady(() -> {
            // Setting the listener before the query sends the coming flow's results to this
            // manager. It replaces whatever listener another manager set before.
            MyBillingClient.setListener(purchasesUpdatedListener);
            MyBillingClient.getInstance(activity).queryProductDetailsAsync(productQuery(), new ProductDetailsDispatcher(activity, dispatch));
        });
    }

    /** Opens the store's purchase sheet for each product, on its first offer. */
    public static void launchBillingFlow(Activity activity, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // billingResult is not read. Each product in the list opens its own purchase sheet, using
        // its first offer's token.
        for (ProductDetails details : productDetailsList) {
            ArrayList<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
            params.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                    .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken()).build());
            MyBillingClient.getInstance(activity).launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
        }
    }

    /** A purchased, validly signed, new purchase is acknowledged; only then is the flag stored. */
    private void handlePurchase(Purchase purchase) {
        // Pending, unverified or already acknowledged purchases are skipped, so a repeated
        // delivery is not acknowledged twice.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || !verifyValidSignature(purchase) || purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        MyBillingClient.getInstance(context).acknowledgePurchase(params, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // The flag and the callback change only after the store confirms the
                // acknowledgement. A failed acknowledgement leaves both untouched.
                AppPreference.getInstance(context).setKeyRate(keyBuy, true);
                updateStatusPurchase();
            }
        });
    }

    /**
     * A key that fails to decode makes verifyPurchase throw, and that counts here as an invalid
     * signature rather than an error.
     */
    private static boolean verifyValidSignature(Purchase purchase) {
        try {
            return SecretKeyBilling.verifyPurchase(Constant.myBase64Key, purchase.getOriginalJson(), purchase.getSignature());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The arguments of updatePrice are the recurring price, the trial price and whether the offer
     * has no trial phase. updateStatusPurchase follows a stored purchase, and userCancelPurchase
     * follows a cancelled flow.
     */
    public interface IUpdatePrice {
        void updatePrice(String price, String priceTrial, boolean noTrialPrice);

        void updateStatusPurchase();

        void userCancelPurchase();
    }
}
