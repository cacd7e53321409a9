/*
 * Click handler for one palette swatch. It holds five indicator views and forwards a tap to the
 * matching onPaletteNClick static method of TPDialogPalettePicker, which shows the first view and
 * hides the other four.
 */
package app.dev.watermark.ws_view.dialog;

import android.view.View;

public final class PaletteClickListener implements View.OnClickListener {
    public final int mode;
    public final TPDialogPalettePicker picker;
    /**
     * swatch1 is the indicator to show; swatch2 to swatch5 are the ones to hide, in whatever order
     * the caller passed them, since all four get the same treatment.
     */
    public final View swatch1;
    public final View swatch2;
    public final View swatch3;
    public final View swatch4;
    public final View swatch5;

    public PaletteClickListener(TPDialogPalettePicker picker, View view, View view2, View view3, View view4, View view5, int i) {
        this.mode = i;
        this.picker = picker;
        this.swatch1 = view;
        this.swatch2 = view2;
        this.swatch3 = view3;
        this.swatch4 = view4;
        this.swatch5 = view5;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 3 pick swatches one to four; any other value picks swatch five.
        switch (mode) {
            case 0:
                TPDialogPalettePicker.onPalette1Click(picker, swatch1, swatch2, swatch3, swatch4, swatch5, view);
                return;
            case 1:
                TPDialogPalettePicker.onPalette2Click(picker, swatch1, swatch2, swatch3, swatch4, swatch5, view);
                return;
            case 2:
                TPDialogPalettePicker.onPalette3Click(picker, swatch1, swatch2, swatch3, swatch4, swatch5, view);
                return;
            case 3:
                TPDialogPalettePicker.onPalette4Click(picker, swatch1, swatch2, swatch3, swatch4, swatch5, view);
                return;
            default:
                TPDialogPalettePicker.onPalette5Click(picker, swatch1, swatch2, swatch3, swatch4, swatch5, view);
                return;
        }
    }
}
