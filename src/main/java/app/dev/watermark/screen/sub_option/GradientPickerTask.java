/*
 * Defers a gradient-picker action on an OptionFragment as a Runnable: kind 0 runs
 * forwardGradientPickerDialog79 and any other kind runs showGradientPicker2, each given the
 * fragment and the stored TPDialogGradientPicker. Because kind and references are final, each run
 * repeats the same call.
 */
package app.dev.watermark.screen.sub_option;

import app.dev.watermark.ws_view.dialog.TPDialogGradientPicker;

public final class GradientPickerTask implements Runnable {
    public final int kind;
    public final TPDialogGradientPicker picker;
    public final OptionFragment fragment;

    public GradientPickerTask(OptionFragment optionFragment, TPDialogGradientPicker picker, int i) {
        this.kind = i;
        this.fragment = optionFragment;
        this.picker = picker;
    }

    public final void run() {
        int i = this.kind;
        TPDialogGradientPicker picker = this.picker;
        OptionFragment optionFragment = this.fragment;
        switch (i) {
            case 0:
                OptionFragment.forwardGradientPickerDialog79(optionFragment, picker);
                return;
            default:
                OptionFragment.showGradientPicker2(optionFragment, picker);
                return;
        }
    }
}
