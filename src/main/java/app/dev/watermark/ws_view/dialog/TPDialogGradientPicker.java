/*
 * Dialog for choosing a two-colour gradient. Tapping the start or end swatch chooses which end the
 * shared colour picker edits. Each colour the picker reports is stored for that end, painted on
 * its swatch, shown as hex text and applied to the gradient preview. The hex field feeds parsed
 * colours back into the picker, and its watcher is detached while the code writes the field so the
 * two do not loop. Once setImagePicker supplies a bitmap, a button appears that switches the
 * picker between sampling that image and normal colour picking; Back and Done close the dialog and
 * report cancel or a GradientModel.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.ws_view.gradient.TPGradientView;
import app.dev.watermark.ws_view.pickercolor.ColorPickerView;

public class TPDialogGradientPicker {

    /**
     * Values of state; toggleImagePicker treats any value other than MODE_COLOR as image mode.
     */
    private final int MODE_COLOR = 1;
    private final int MODE_IMAGE = 2;

    /**
     * Currently selected gradient colors
     */
    private int startColor;
    private int endColor;

    /**
     * Active selection mode: 0 = start, 1 = end
     */
    private int mode;

    /**
     * Picker display mode: color picker or image picker
     */
    int state = MODE_COLOR;

    AlertDialog.Builder builder;
    Dialog dialog;
    private ColorPickerView colorPickerView;
    private final View llStartView;
    private final View llEndView;
    private final TPGradientView gradientView;

    /**
     * Null until setImagePicker runs; handed to the picker when image mode is entered.
     */
    Bitmap imagePicker;
    /**
     * Spinner shown while the image loads, hidden again by setImagePicker.
     */
    private View progress;
    private ImageView btnImagePicker;
    // The word under btnImagePicker, shown and hidden with it.
    private View tvImagePicker;

    // HEX color preview and input
    private TextView tvHexColor;
    /**
     * Kept as a field so updateHexText can detach and reattach this same watcher.
     */
    private final TextWatcher textWatcher;


    /**
     * The image button and its label start hidden and appear only in setImagePicker, so image mode
     * cannot be entered before a bitmap is given; loadingImage true shows the spinner until then.
     */
    public TPDialogGradientPicker(Context context, OnGradientPickerListener onGradientPickerListener, boolean loadingImage) {
        builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_picker_color_gradient, new RelativeLayout(context), false);
        builder.setView(view);
        dialog = builder.create();
        // Back and outside taps are disabled, leaving Back and Done as the ways to close it.
        dialog.setCancelable(false);
        AppUtils.transparentDialog(dialog);
        View btnBack = view.findViewById(R.id.btnBack);
        View btnDone = view.findViewById(R.id.btnDone);
        colorPickerView = view.findViewById(R.id.picker);
        llStartView = view.findViewById(R.id.llStartColor);
        llEndView = view.findViewById(R.id.llEndColor);
        View maskStart = view.findViewById(R.id.maskStart);
        View maskEnd = view.findViewById(R.id.maskEnd);
        btnImagePicker = view.findViewById(R.id.btnImagePicker);
        tvImagePicker = view.findViewById(R.id.tvImagePicker);
        progress = view.findViewById(R.id.progress);
        gradientView = view.findViewById(R.id.gradientView);
        tvHexColor = view.findViewById(R.id.tvHexColor);

        // Defaults to white-to-black with the start end active; only the preview is coloured here,
        // not the swatch backgrounds.
        startColor = Color.WHITE;
        endColor = Color.BLACK;
        mode = 0;
        gradientView.setColor(startColor, endColor);

        // The mask views are captured by these lambdas, so the static helpers must be given the
        // same views to switch ends consistently.
        llStartView.setOnClickListener((v) -> selectStartMode(maskStart, maskEnd, v));
        llEndView.setOnClickListener((v) -> selectEndMode(maskStart, maskEnd, v));

        // Update color picker when HEX text is edited
        textWatcher = createHexTextWatcher();
        tvHexColor.addTextChangedListener(textWatcher);

        colorPickerView.setOnColorChangedListener(this::onColorPicked);
        btnImagePicker.setOnClickListener(this::toggleImagePicker);

        btnBack.setOnClickListener((v) -> onCancelClick(onGradientPickerListener, v));
        btnDone.setOnClickListener((v) -> onConfirmClick(onGradientPickerListener, v));
        if (loadingImage) {
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }
        btnImagePicker.setVisibility(View.GONE);
        tvImagePicker.setVisibility(View.GONE);
    }

    /**
     * Static forwarders let outside code drive the private handlers; each takes the picker to act
     * on.
     */
    public static void showStartMode(TPDialogGradientPicker picker, View maskStart, View maskEnd, View v) {
        picker.selectStartMode(maskStart, maskEnd, v);
    }

    public static void showEndMode(TPDialogGradientPicker picker, View maskStart, View maskEnd, View v) {
        picker.selectEndMode(maskStart, maskEnd, v);
    }

    public static void cancelPicker(TPDialogGradientPicker picker, OnGradientPickerListener listener, View v) {
        picker.onCancelClick(listener, v);
    }

    public static void confirmPicker(TPDialogGradientPicker picker, OnGradientPickerListener listener, View v) {
        picker.onConfirmClick(listener, v);
    }

    /**
     * Activate "start" gradient selection mode
     */
    private void selectStartMode(View maskStart, View maskEnd, View clicked) {
        maskStart.setVisibility(View.VISIBLE);
        maskEnd.setVisibility(View.GONE);
        // mode is switched before the picker is moved, so later picks are stored as the start
        // colour.
        mode = 0;
        colorPickerView.setColor(startColor);
        setTextColor(startColor);
    }

    /**
     * Activate "end" gradient selection mode
     */
    private void selectEndMode(View maskStart, View maskEnd, View clicked) {
        maskStart.setVisibility(View.GONE);
        maskEnd.setVisibility(View.VISIBLE);
        mode = 1;
        colorPickerView.setColor(endColor);
        setTextColor(endColor);
    }

    /**
     * Handle color change from picker or image
     */
    private void onColorPicked(int color) {
        // mode 0 writes the start colour and 1 the end colour; the hex text and preview update for
        // either.
        if (mode == 0) {
            startColor = color;
            llStartView.setBackgroundColor(startColor);
        } else if (mode == 1) {
            endColor = color;
            llEndView.setBackgroundColor(endColor);
        }
        setTextColor(color);
        gradientView.setColor(startColor, endColor);
    }

    /**
     * Toggle between color picker mode and image picker mode
     */
    private void toggleImagePicker(View v) {
        // Entering image mode passes the stored bitmap. Leaving it clears the bitmap and puts the
        // active end's stored colour back into the picker.
        if (state == MODE_COLOR) {
            state = MODE_IMAGE;
            btnImagePicker.setImageResource(R.drawable.ic_rotate);
            colorPickerView.setBitmapPicker(imagePicker);
        } else {
            if (mode == 0)
                colorPickerView.setColor(startColor);
            else if (mode == 1) colorPickerView.setColor(endColor);

            state = MODE_COLOR;
            colorPickerView.setBitmapPicker(null);
            btnImagePicker.setImageResource(R.drawable.ic_picker_image);
        }
    }


    /**
     * Cancel gradient picker
     */
    private void onCancelClick(OnGradientPickerListener gradientPickerListener, View v) {
        // Closes first, then notifies; the listener is called with no null check.
        dismiss();
        gradientPickerListener.onCancel();
    }

    /**
     * Confirm gradient selection and return the model
     */
    private void onConfirmClick(OnGradientPickerListener gradientPickerListener, View v) {
        dismiss();
        // A new model is built from the current colours on each confirm.
        gradientPickerListener.onSelected(new GradientModel(startColor, endColor));
    }

    public static void setHexText(TPDialogGradientPicker picker, String hex) {
        picker.updateHexText(hex);
    }

    /**
     * Update HEX text field without triggering watcher
     */
    private void updateHexText(String hex) {
        // Detaching first keeps afterTextChanged from parsing this text and pushing it back into
        // the picker.
        tvHexColor.removeTextChangedListener(textWatcher);
        tvHexColor.setText(hex);
        tvHexColor.addTextChangedListener(textWatcher);
    }

    /**
     * Create TextWatcher to sync HEX text input with color picker
     */
    private TextWatcher createHexTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // parseColor accepts #RRGGBB, #AARRGGBB and some colour names; anything else,
                    // such as a partial #12A while typing, throws and is ignored, so the picker
                    // stays unchanged.
                    int color = Color.parseColor(s.toString());
                    colorPickerView.setColor(color);
                } catch (Exception e) {

                }
            }
        };
    }

    /**
     * Show the color as HEX text on the main thread
     */
    private void setTextColor(int color) {
        // Masking drops alpha, so 0x8012AB34 becomes #12AB34, always as six uppercase hex digits.
        String text = String.format("#%06X", (0xFFFFFF & color));
        // Posted to the main looper, so callers on any thread update the view on the UI thread;
        // the text changes after the current message finishes.
        new Handler(Looper.getMainLooper()).post(() -> updateHexText(text));
    }


    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Initialize picker with an existing gradient
     */
    public void setGradientModel(GradientModel model) {
        // A null model keeps the current colours. Otherwise both swatches and the preview take the
        // model's colours and the picker shows the start colour, while mode and masks stay as they
        // were.
        if (model == null) return;
        startColor = model.startColor;
        endColor = model.endColor;
        llStartView.setBackgroundColor(startColor);
        llEndView.setBackgroundColor(endColor);
        colorPickerView.setColor(startColor);
        gradientView.setColor(startColor, endColor);
    }

    /**
     * Set image picker Bitmap
     */
    public void setImagePicker(Bitmap bitmap) {
        imagePicker = bitmap;
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        progress.setVisibility(View.INVISIBLE);
        btnImagePicker.setVisibility(View.VISIBLE);
        tvImagePicker.setVisibility(View.VISIBLE);
    }

    public void show() {
        // Exceptions from show are dropped; the hex text is set to the start colour only after a
        // successful show.
        try {
            dialog.show();
            setTextColor(startColor);
        } catch (Exception ignored) {

        }
    }


    public interface OnGradientPickerListener {
        void onCancel();

        void onSelected(GradientModel gradientModel);
    }
}
