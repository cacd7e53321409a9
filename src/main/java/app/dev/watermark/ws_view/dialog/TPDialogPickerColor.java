/*
 * Builds a non-cancelable dialog for picking one colour, starting from startColor. viewColorFirst
 * keeps showing the start colour, while vColorSelected and selectColor follow the current choice.
 * onColorChanged hands a new colour to applyColorSelection, which updates the swatch and
 * selectColor and posts the hex code back to the text field. Typing a complete hex code updates
 * the picker, the swatch and selectColor. Back reports onCancel and Done reports selectColor, each
 * after dismissing, and setImagePicker can later enable sampling colours from a bitmap.
 */
package app.dev.watermark.ws_view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.dev.watermark.R;
import app.dev.watermark.notify.ViewClickRouter;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.ws_view.pickercolor.ColorPickerView;

import app.preview.DispatchTask;

public class TPDialogPickerColor {

    AlertDialog.Builder builder;
    Dialog dialog;
    private ColorPickerView colorPickerView;
    private final int MODE_COLOR = 1;
    private final int MODE_IMAGE = 2;
    private ImageView btnImagePicker;
    // The word under btnImagePicker, shown and hidden with it.
    private View tvImagePicker;
    /**
     * Only toggleImagePicker flips this; it is MODE_IMAGE while imagePicker is handed to the
     * picker.
     */
    private int state = MODE_COLOR;
    private Bitmap imagePicker;
    private View progress;
    /**
     * Colour reported on Done; it starts at 0 and is set from startColor, the parsed hex text, or
     * applyColorSelection.
     */
    private int selectColor;

    public TPDialogPickerColor(Context context, OnPickerListener listener, int startColor, boolean toExtendImage) {

        builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout customView = new RelativeLayout(context);
        View dialogView = inflater.inflate(R.layout.dialog_picker_color, customView, false);
        builder.setView(dialogView);

        dialog = builder.create();
        dialog.setCancelable(false);
        AppUtils.transparentDialog(dialog);
        View btnBack = dialogView.findViewById(R.id.btnBack);
        View btnDone = dialogView.findViewById(R.id.btnDone);
        colorPickerView = dialogView.findViewById(R.id.picker);
        btnImagePicker = dialogView.findViewById(R.id.btnImagePicker);
        tvImagePicker = dialogView.findViewById(R.id.tvImagePicker);
        progress = dialogView.findViewById(R.id.progress);
        View viewColorFirst = dialogView.findViewById(R.id.viewColorFirst);
        View vColorSelected = dialogView.findViewById(R.id.viewColorSelected);
        EditText text = dialogView.findViewById(R.id.tvHexColor);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Partial codes such as "#FF8" throw and are ignored, so nothing changes until the
                // code is complete. An eight-digit code keeps its alpha in selectColor, unlike the
                // six-digit text written back from the picker.
                try {
                    int newColor = Color.parseColor(s.toString());
                    colorPickerView.setColor(newColor);
                    vColorSelected.setBackgroundColor(newColor);
                    selectColor = newColor;
                } catch (Exception ignored) {
                }
            }
            // Cập nhật view khi text thay đổi
        };
        text.addTextChangedListener(watcher);

        // The start colour fills both views; only vColorSelected changes afterwards.
        viewColorFirst.setBackgroundColor(startColor);
        vColorSelected.setBackgroundColor(startColor);
        colorPickerView.setOnColorChangedListener(new ColorChangeHandler(
                this, vColorSelected, text, watcher));
        colorPickerView.setColor(startColor);
        // A start colour with alpha keeps it: the watcher is detached for this text, so it is not
        // parsed back. A transparent start (0 means none yet) is parsed, so Done gives opaque black.
        String colorHex = String.format("#%06X", 0xFFFFFF & startColor);
        if (Color.alpha(startColor) == 0) {
            text.setText(colorHex);
        } else {
            setTextQuietly(text, watcher, colorHex);
            selectColor = startColor;
        }

        btnBack.setOnClickListener(new PickerClickListener(this, listener, 0));
        btnDone.setOnClickListener(new PickerClickListener(this, listener, 1));
        btnImagePicker.setOnClickListener(new ViewClickRouter(15, this));

        // With toExtendImage the spinner shows until setImagePicker supplies the bitmap; the image
        // button and its label start hidden either way.
        if (toExtendImage) {
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }
        btnImagePicker.setVisibility(View.GONE);
        tvImagePicker.setVisibility(View.GONE);
    }

    public static void onColorChanged(TPDialogPickerColor picker, View colorSelected, EditText tvText,
            TextWatcher watcher, int color) {
        picker.applyColorSelection(colorSelected, tvText, watcher, color);
    }

    public static void updateHexText(EditText tvText, TextWatcher watcher, String colorHex) {
        setTextQuietly(tvText, watcher, colorHex);
    }

    public static void onBackClick(TPDialogPickerColor picker, OnPickerListener listener, View view) {
        picker.cancelClicked(listener, view);
    }

    public static void onDoneClick(TPDialogPickerColor picker, OnPickerListener listener, View view) {
        picker.confirmPicker(listener, view);
    }

    public static void onImagePickerClick(TPDialogPickerColor picker, View view) {
        picker.toggleImagePicker(view);
    }

    /**
     * The parameter shadows the field, so this.selectColor is what Done later reports. The hex
     * code drops alpha, so 0x80FF8000 becomes "#FF8000", and the text update is posted to the main
     * thread.
     */
    private void applyColorSelection(View colorSelected, EditText tvText, TextWatcher watcher, int selectColor) {
        colorSelected.setBackgroundColor(selectColor);
        this.selectColor = selectColor;
        String colorHex = String.format("#%06X", 0xFFFFFF & selectColor);
        new Handler(Looper.getMainLooper()).post(new DispatchTask(tvText, watcher, colorHex));
    }

    /**
     * Detaches the watcher while writing, so the code written is not parsed back into the picker
     * and selectColor.
     */
    private static void setTextQuietly(EditText tvText, TextWatcher watcher, String colorHex) {
        tvText.removeTextChangedListener(watcher);
        tvText.setText(colorHex);
        tvText.addTextChangedListener(watcher);
    }

    private void cancelClicked(OnPickerListener listener, View view) {
        dismiss();
        listener.onCancel();
    }

    private void confirmPicker(OnPickerListener listener, View view) {
        dismiss();
        listener.onSelected(selectColor);
    }

    /**
     * Leaving image mode reloads the picker with selectColor before clearing the bitmap, so the
     * last chosen colour stays on the picker.
     */
    private void toggleImagePicker(View view) {
        if (state == MODE_COLOR) {
            state = MODE_IMAGE;
            btnImagePicker.setImageResource(R.drawable.ic_rotate);
            colorPickerView.setBitmapPicker(imagePicker);
        } else {
            colorPickerView.setColor(selectColor);
            state = MODE_COLOR;
            colorPickerView.setBitmapPicker(null);
            btnImagePicker.setImageResource(R.drawable.ic_picker_image);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Stores the bitmap and swaps the spinner for the image button and its label; it does not
     * enter image mode by itself.
     */
    public void setImagePicker(Bitmap bitmapToExtractColor) {
        imagePicker = bitmapToExtractColor;
        progress.setVisibility(View.INVISIBLE);
        btnImagePicker.setVisibility(View.VISIBLE);
        tvImagePicker.setVisibility(View.VISIBLE);
    }

    /**
     * Exceptions from showing are swallowed, leaving the dialog unshown without telling the
     * caller.
     */
    public void show() {
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * onSelected gets selectColor on Done, and onCancel runs on Back; both come after dismissal.
     */
    public interface OnPickerListener {
        void onSelected(int color);

        void onCancel();
    }
}
