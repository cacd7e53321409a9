package androidx.core.app;

import app.dev.watermark.ws_view.dialog.TPDialogPalettePicker;
import app.dev.watermark.ws_view.pickercolor.ColorPickerView;

/**
 * The app's shared listener (kind, target); kind 7: colour changes of the palette picker.
 */
public final class PaletteColorChangedListener implements ColorPickerView.OnColorChangedListener {
    public final int kind;
    public final Object target;

    public PaletteColorChangedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onColorChanged(int color) {
        TPDialogPalettePicker.onPickerColorChanged((TPDialogPalettePicker) target, color);
    }
}
