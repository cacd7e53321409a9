/*
 * Passes each color change from ColorPickerView on to the static
 * TPDialogPickerColor.onColorChanged, along with the dialog, view, edit text and text watcher
 * given at construction.
 */
package app.dev.watermark.ws_view.dialog;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.dev.watermark.ws_view.pickercolor.ColorPickerView;

// Lắng nghe thay đổi màu của dialog chọn màu.
public final class ColorChangeHandler implements ColorPickerView.OnColorChangedListener {

    /**
     * Fields are typed Object; onColorChanged casts them back.
     */
    public final Object owner;
    public final Object view;
    public final Object editText;
    public final Object callback;

    public ColorChangeHandler(Object owner, View view, EditText editText, Object callback) {
        this.owner = owner;
        this.view = view;
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public final void onColorChanged(int color) {
        // Only view and editText are typed by the constructor, so a ClassCastException is thrown
        // here if owner is not a TPDialogPickerColor or callback is not a TextWatcher.
        TPDialogPickerColor.onColorChanged((TPDialogPickerColor) owner, (View) view, (EditText) editText,
                (TextWatcher) callback, color);
    }
}
