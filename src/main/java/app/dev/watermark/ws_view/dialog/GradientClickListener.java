/*
 * Click handler that forwards a tap to one of two static methods of TPDialogGradientPicker, chosen
 * by the mode fixed at construction. It passes along the two views it was built with and the
 * tapped view.
 */
package app.dev.watermark.ws_view.dialog;

import android.view.View;

public final class GradientClickListener implements View.OnClickListener {
    public final int mode;
    public final TPDialogGradientPicker picker;
    public final View firstView;
    public final View secondView;

    public GradientClickListener(TPDialogGradientPicker picker, View view, View view2, int i) {
        this.mode = i;
        this.picker = picker;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TPDialogGradientPicker picker = this.picker;
        View secondView = this.secondView;
        View firstView = this.firstView;
        // Mode 0 selects showStartMode; every other value, not just 1, falls through to
        // showEndMode.
        switch (mode) {
            case 0:
                TPDialogGradientPicker.showStartMode(picker, firstView, secondView, view);
                return;
            default:
                TPDialogGradientPicker.showEndMode(picker, firstView, secondView, view);
                return;
        }
    }
}
