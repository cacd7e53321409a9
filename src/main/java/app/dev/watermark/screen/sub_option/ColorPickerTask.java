/*
 * Defers a color-picker action on an OptionFragment as a Runnable: kind 0 runs showDialogPicker2
 * and any other kind runs forwardPickerColorDialog81, each given the fragment and the stored
 * TPDialogPickerColor.
 */
package app.dev.watermark.screen.sub_option;

import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;

public final class ColorPickerTask implements Runnable {
    public final int kind;
    public final TPDialogPickerColor color;
    public final OptionFragment fragment;

    public ColorPickerTask(OptionFragment optionFragment, TPDialogPickerColor color, int i) {
        this.kind = i;
        this.fragment = optionFragment;
        this.color = color;
    }

    /**
     * Reads only final fields, so running it again repeats the same call.
     */
    public final void run() {
        int i = this.kind;
        TPDialogPickerColor color = this.color;
        OptionFragment optionFragment = this.fragment;
        switch (i) {
            case 0:
                OptionFragment.showDialogPicker2(optionFragment, color);
                return;
            default:
                OptionFragment.forwardPickerColorDialog81(optionFragment, color);
                return;
        }
    }
}
