/*
 * Click handler that forwards a tap to TPDialogGradientPicker's cancelPicker or confirmPicker,
 * chosen by the mode fixed at construction. It passes the stored result listener and the tapped
 * view.
 */
package app.dev.watermark.ws_view.dialog;

import android.view.View;

public final class GradientResultListener implements View.OnClickListener {
    public final int mode;
    public final TPDialogGradientPicker picker;
    public final TPDialogGradientPicker.OnGradientPickerListener listener;

    public GradientResultListener(TPDialogGradientPicker picker, TPDialogGradientPicker.OnGradientPickerListener onGradientPickerListener, int i) {
        this.mode = i;
        this.picker = picker;
        this.listener = onGradientPickerListener;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TPDialogGradientPicker.OnGradientPickerListener listener = this.listener;
        TPDialogGradientPicker picker = this.picker;
        // Mode 0 cancels; any other value confirms, so an unexpected mode acts as a confirm rather
        // than doing nothing.
        switch (mode) {
            case 0:
                TPDialogGradientPicker.cancelPicker(picker, listener, view);
                return;
            default:
                TPDialogGradientPicker.confirmPicker(picker, listener, view);
                return;
        }
    }
}
