/*
 * Click handler for the palette dialog's two buttons. Mode 0 forwards the tap to onBackClick and
 * any other mode to onDoneClick, each receiving the picker, the stored OnPaletteListener and the
 * tapped view.
 */
package app.dev.watermark.ws_view.dialog;

import android.view.View;

public final class PaletteResultListener implements View.OnClickListener {
    public final int mode;
    public final TPDialogPalettePicker picker;
    public final TPDialogPalettePicker.OnPaletteListener listener;

    public PaletteResultListener(TPDialogPalettePicker picker, TPDialogPalettePicker.OnPaletteListener onPaletteListener, int i) {
        this.mode = i;
        this.picker = picker;
        this.listener = onPaletteListener;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TPDialogPalettePicker.OnPaletteListener listener = this.listener;
        TPDialogPalettePicker picker = this.picker;
        // Only 0 means Back; a mode of 2 or -1 would still confirm.
        switch (mode) {
            case 0:
                TPDialogPalettePicker.onBackClick(picker, listener, view);
                return;
            default:
                TPDialogPalettePicker.onDoneClick(picker, listener, view);
                return;
        }
    }
}
