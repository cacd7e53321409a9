/*
 * Defers a palette-picker action on an OptionFragment as a Runnable: kind 0 runs
 * showPalettePicker2 and any other kind runs runShowPalettePicker, each given the fragment and the
 * stored TPDialogPalettePicker. All fields are final, so each run repeats the same call.
 */
package app.dev.watermark.screen.sub_option;

import app.dev.watermark.ws_view.dialog.TPDialogPalettePicker;

public final class PalettePickerTask implements Runnable {
    public final int kind;
    public final TPDialogPalettePicker picker;
    public final OptionFragment fragment;

    public PalettePickerTask(OptionFragment optionFragment, TPDialogPalettePicker picker, int i) {
        this.kind = i;
        this.fragment = optionFragment;
        this.picker = picker;
    }

    public final void run() {
        int i = this.kind;
        TPDialogPalettePicker picker = this.picker;
        OptionFragment optionFragment = this.fragment;
        switch (i) {
            case 0:
                OptionFragment.showPalettePicker2(optionFragment, picker);
                return;
            default:
                OptionFragment.runShowPalettePicker(optionFragment, picker);
                return;
        }
    }
}
