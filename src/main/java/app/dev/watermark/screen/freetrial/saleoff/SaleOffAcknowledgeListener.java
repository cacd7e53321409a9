/*
 * Forwards a Play Billing acknowledgement result to the acknowledgement listener of one of two
 * sale billing activities. An integer kind, fixed at construction, chooses which activity.
 */
package app.dev.watermark.screen.freetrial.saleoff;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class SaleOffAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * Chooses the forwarding target. It must match the runtime type of target, or the cast in the
     * callback throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity target;

    public SaleOffAcknowledgeListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 forwards to the weekly sale manager, any other value to the yearly one
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        switch(this.kind) {
            case 0:
                ((BillingManagerWeeklySale) this.target).acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(result);
                break;
            default:
                ((BillingManagerYearlySale) this.target).acknowledgePurchaseResponseListener.onAcknowledgePurchaseResponse(result);
        }

    }
}
