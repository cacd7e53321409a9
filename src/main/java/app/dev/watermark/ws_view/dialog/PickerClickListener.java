/*
 * Sends a click in the color picker dialog to one of two static TPDialogPickerColor handlers,
 * chosen by the mode fixed at construction.
 */
package app.dev.watermark.ws_view.dialog;

import android.view.View;

// Xử lý sự kiện click trong dialog chọn màu
public final class PickerClickListener implements View.OnClickListener {

    public final int mode; // Chọn hành động khi click
    public final TPDialogPickerColor picker;
    public final TPDialogPickerColor.OnPickerListener listener;

    public PickerClickListener(TPDialogPickerColor picker, TPDialogPickerColor.OnPickerListener listener, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Only mode 0 runs the back handler. Any other value, such as 1 or -1, falls to default
        // and runs the done handler.
        switch (mode) {
            case 0:
                TPDialogPickerColor.onBackClick(picker, listener, v);
                break;
            default:
                TPDialogPickerColor.onDoneClick(picker, listener, v);
                break;
        }
    }
}
