/*
 * Keeps one process-wide BillingClient in a static field, along with the purchase state derived
 * from it. getInstance builds and connects the client on first use; once setup succeeds, it
 * queries in-app and subscription purchases and writes the preference flags that
 * CheckBuyIAP.checkBuyPurchased reads. A failed setup or a disconnect nulls the field so that the
 * next call rebuilds the client. checkReady is a second entry point that rebuilds when the client
 * is missing or not ready, and runs its task only after a successful setup. Purchase updates reach
 * the single listener set by setListener through the dispatch methods.
 */
package app.dev.watermark.screen.iap;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.util.AppPreference;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class MyBillingClient {
    private static BillingClient client;
    private static String lifetimeToken = "";

    private static PurchasesUpdatedListener listener;

    /**
     * On API 24 and up, where List.forEach exists, each purchase is first passed to a
     * PurchaseConsumer; below that only the listener is called. A null list skips that step but is
     * still forwarded.
     */
    private static void dispatchPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchases) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && purchases != null) {
            purchases.forEach(new PurchaseConsumer());
        }

        // With no listener set, the update is dropped.
        if (listener != null) listener.onPurchasesUpdated(billingResult, purchases);
    }

    private static void dispatchListenerPurchases(final BillingResult billingResult, final List<Purchase> purchases) {
        if (listener != null) listener.onPurchasesUpdated(billingResult, purchases);
    }

    private static void printPurchase(final Purchase purch) {
        Log.i("MyBillingClient", "PurchasesUpdatedListener: " + purch.toString());
    }

    /**
     * Public entry points: notifyPurchasesUpdated includes the per-purchase step, while
     * notifyListenerPurchases forwards only to the listener.
     */
    public static void notifyPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchases) {
        dispatchPurchasesUpdated(billingResult, purchases);
    }

    public static void notifyListenerPurchases(final BillingResult billingResult, final List<Purchase> purchases) {
        dispatchListenerPurchases(billingResult, purchases);
    }

    public static void logPurchase(final Purchase purchase) {
        printPurchase(purchase);
    }

    private static void checkInApp(Context context) {
        BillingClient _client = getInstance(context);
        PurchasesResponseListener queryPurchaseListener = (billingResult, purchases) -> {
            // Response code 0 is OK; any other code leaves all stored flags unchanged.
            if (billingResult.getResponseCode() == 0) {
                if (purchases != null && purchases.size() > 0) {
                    for (int i = 0; i < purchases.size(); i++) {
                        // Overwritten on every pass, so after the loop it holds the token of the
                        // last in-app purchase in the list, whether lifetime or not.
                        lifetimeToken = purchases.get(i).getPurchaseToken();
                        Log.i("MyBillingClient", "onQueryPurchasesResponse");
                        // Only the first product id of each purchase is checked. In a non-empty
                        // result the lifetime flag can only be raised, never cleared.
                        boolean lifeTime = CheckBuyIAP.checkPurchaseLifetime((String) purchases.get(i).getProducts().get(0));
                        if (lifeTime) {
                            AppPreference.getInstance(context).setKeyRate("PRE_BUY_LIFE_TIME", true);
                        }
                    }
                } else {
                    Log.i("MyBillingClient", "no inapp ");
                    AppPreference.getInstance(context).setKeyRate("PRE_BUY_LIFE_TIME", false);
                }
            }
        };
        _client.queryPurchasesAsync("inapp", queryPurchaseListener);
    }

    private static void checkSub(Context context) {
        BillingClient _client = getInstance(context);
        PurchasesResponseListener queryPurchaseListener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == 0) {
                if (purchases != null && purchases.size() > 0) {

                    for (int i = 0; i < purchases.size(); i++) {
                        // The first purchase whose first product id is in the monthly list sets
                        // all eight subscription flags and ends the loop. A non-empty list with no
                        // match leaves the flags as they were. Example: for [unlisted, listed] the
                        // flags are set at index 1.
                        boolean subs = CheckBuyIAP.checkPurchaseMonthly((String) purchases.get(i).getProducts().get(0));
                        if (subs) {
                            AppPreference.getInstance(context).setKeyRate("PRE_BUY_MONTHLY_PLAN", true);
                            AppPreference.getInstance(context).setKeyRate("KEY_BUY_FREE_TRIAL", true);
                            AppPreference.getInstance(context).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY", true);
                            AppPreference.getInstance(context).setKeyRate("PRE_YEARLY_DISCOUNT", true);
                            AppPreference.getInstance(context).setKeyRate("PRE_YEARLY_FREE_TRIAL", true);
                            AppPreference.getInstance(context).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY_SALE", true);
                            AppPreference.getInstance(context).setKeyRate("KEY_BUY_WEEKLY_7_FREE_TRIAL", true);
                            AppPreference.getInstance(context).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY_GROUP", true);

                            break;
                        }
                    }
                } else {
                    // An OK result with no subscriptions clears the same eight flags, so a
                    // subscription that is gone stops counting.
                    AppPreference.getInstance(context).setKeyRate("PRE_BUY_MONTHLY_PLAN", false);
                    AppPreference.getInstance(context).setKeyRate("KEY_BUY_FREE_TRIAL", false);
                    AppPreference.getInstance(context).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY", false);
                    AppPreference.getInstance(context).setKeyRate("PRE_YEARLY_DISCOUNT", false);
                    AppPreference.getInstance(context).setKeyRate("PRE_YEARLY_FREE_TRIAL", false);
                    AppPreference.getInstance(context).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY_SALE", false);
                    AppPreference.getInstance(context).setKeyRate("KEY_BUY_WEEKLY_7_FREE_TRIAL", false);
                    AppPreference.getInstance(context).setKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY_GROUP", false);
                }
            }
        };
        _client.queryPurchasesAsync("subs", queryPurchaseListener);
    }

    /**
     * Drops the reference only; the next getInstance builds and connects a new client.
     */
    public static void clearAll() {
        client = null;
    }

    public static BillingClient getInstance(Context context) {
        // A setup that fails at once clears client; the caller still gets the (not ready) client.
        BillingClient current = client;
        // A connection is started only when a client is built here; an existing client is returned
        // as it is, connected or not.
        if (client == null) {
            current = client = BillingClient.newBuilder(context)
                    .setListener(new DispatchAdapter(1))
                    .enablePendingPurchases()
                    .build();
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        // Both queries call getInstance again and get this same client, since the
                        // field is already set.
                        checkInApp(context);
                        checkSub(context);
                    } else {
                        client = null;
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    client = null;
                }
            });

        }
        return current;
    }


    public static void consumeLifetime(Context context) {
        // Consumes whatever token checkInApp stored last, which comes from its most recent
        // non-empty in-app result.
        consumeAsync(context, lifetimeToken);
    }

    public static void consumeAsync(Context context, String purchaseToken) {
        try {

            // Exceptions thrown while building or sending the request are printed and not
            // rethrown.
            ConsumeResponseListener consumeResponseListener = (billingResult, consumedToken) -> {
            };
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build();
            MyBillingClient.getInstance(context).consumeAsync(consumeParams, consumeResponseListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void checkReady(Runnable runnable) {
        // Rebuilds when there is no client or the client is not ready, replacing any existing one,
        // and uses Temp.application as the context rather than a caller's.
        if (client == null || !client.isReady()) {

            client = BillingClient.newBuilder(Temp.application)
                    .setListener(new DispatchAdapter(0))
                    .enablePendingPurchases()
                    .build();
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // The task runs only after an OK setup; on failure this call never runs it and
                    // the field is cleared.
                    if (billingResult.getResponseCode() == 0) {
                        runnable.run();
                    } else {
                        Log.e("BillingClient", "Setup failed: " + billingResult.getDebugMessage());
                        client = null;
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    client = null;
                }
            });

        } else {
            // A ready client runs the task at once, on the caller's thread.
            runnable.run();
        }
    }


    /**
     * One static slot: a later call replaces the previous listener, and null stops forwarding.
     */
    public static void setListener(PurchasesUpdatedListener listener) {
        MyBillingClient.listener = listener;
    }
}
