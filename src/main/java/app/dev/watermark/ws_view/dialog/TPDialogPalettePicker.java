/*
 * Builds a non-cancelable dialog for editing a five-colour palette shown on a text preview. Each
 * of five swatches owns one colour slot; tapping a swatch makes its slot the edited one (mode),
 * loads its colour into the ColorPickerView and writes its hex code. A colour handed to
 * onPickerColorChanged is stored in the edited slot, repaints that swatch and pushes all five
 * colours into the preview's TextData, while typing a complete hex code moves the picker instead.
 * Callers construct it, call setTextCanvas, optionally call setImagePicker once a bitmap is ready,
 * then show; Back reports onCancel and Done reports the five colours as a PaletteModel.
 */
package app.dev.watermark.ws_view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.PaletteColorChangedListener;

import app.dev.watermark.R;
import app.dev.watermark.notify.ViewClickRouter;
import app.dev.watermark.screen.create.palette.PaletteModel;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.pickercolor.ColorPickerView;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import dispatch.ListenerRunnable;

import java.util.ArrayList;
import java.util.List;

public class TPDialogPalettePicker {

    AlertDialog.Builder builder;
    Dialog dialog;
    /**
     * MODE_COLOR while the picker has no bitmap, MODE_IMAGE while imagePicker is handed to it;
     * only toggleImagePicker flips it.
     */
    int state;
    /**
     * Bitmap to sample colours from; null until setImagePicker, and the button that enters image
     * mode stays hidden until that call.
     */
    Bitmap imagePicker;
    private final LinearLayout rootTextCanvas;
    private TextTouchCanvas textCanvas;
    private ColorPickerView colorPickerView;
    private ImageView btnImagePicker;
    // The word under btnImagePicker, shown and hidden with it.
    private View tvImagePicker;
    private View progress;
    private TextWatcher textWatcher;

    private final int MODE_COLOR = 1;
    private final int MODE_IMAGE = 2;

    /**
     * Default colours of the five slots, replaced by setTextCanvas when the TextData already has a
     * palette and by onPaletteColorChanged for the slot being edited.
     */
    private int color1 = Color.WHITE;
    private int color2 = Color.RED;
    private int color3 = Color.GREEN;
    private int color4 = Color.GRAY;
    private int color5 = Color.BLUE;
    /**
     * Which slot, 1 to 5, is being edited; it starts at 1 to match the picker and hex text being
     * loaded from color1. It is separate from MODE_COLOR and MODE_IMAGE, which live in state.
     */
    private int mode = 1;
    private TextView tvHexColor;
    /**
     * Swatch backgrounds that show each slot's colour and take the taps; llPalette1 to llPalette5
     * pair with palette1 to palette5, the indicators shown only on the selected swatch.
     */
    private final View swatchLayout1;
    private final View swatchLayout2;
    private final View swatchLayout3;
    private final View swatchLayout4;
    private final View swatchLayout5;

    public TPDialogPalettePicker(Context context, OnPaletteListener listener, boolean toExtendImage) {
        this.state = MODE_COLOR;
        builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout customView = new RelativeLayout(context);
        View dialogView = inflater.inflate(R.layout.dialog_picker_color_palette, customView, false);
        builder.setView(dialogView);

        dialog = builder.create();
        // Not cancelable, so the dialog closes only through dismiss, which Back and Done call.
        dialog.setCancelable(false);
        AppUtils.transparentDialog(dialog);


        rootTextCanvas = dialogView.findViewById(R.id.rootTextCanvas);
        View btnBack = dialogView.findViewById(R.id.btnBack);
        View btnDone = dialogView.findViewById(R.id.btnDone);
        colorPickerView = dialogView.findViewById(R.id.picker);
        btnImagePicker = dialogView.findViewById(R.id.btnImagePicker);
        tvImagePicker = dialogView.findViewById(R.id.tvImagePicker);
        progress = dialogView.findViewById(R.id.progress);
        tvHexColor = dialogView.findViewById(R.id.tvHexColor);
        swatchLayout1 = dialogView.findViewById(R.id.llPalette1);
        swatchLayout2 = dialogView.findViewById(R.id.llPalette2);
        swatchLayout3 = dialogView.findViewById(R.id.llPalette3);
        swatchLayout4 = dialogView.findViewById(R.id.llPalette4);
        swatchLayout5 = dialogView.findViewById(R.id.llPalette5);
        View palette1 = dialogView.findViewById(R.id.palette1);
        View palette2 = dialogView.findViewById(R.id.palette2);
        View palette3 = dialogView.findViewById(R.id.palette3);
        View palette4 = dialogView.findViewById(R.id.palette4);
        View palette5 = dialogView.findViewById(R.id.palette5);

        // Paint the swatches with the defaults and load slot 1 into the picker, matching the
        // initial mode of 1.
        swatchLayout1.setBackgroundColor(color1);
        swatchLayout2.setBackgroundColor(color2);
        swatchLayout3.setBackgroundColor(color3);
        swatchLayout4.setBackgroundColor(color4);
        swatchLayout5.setBackgroundColor(color5);
        colorPickerView.setColor(color1);

        // Each listener gets its own indicator first and the other four after it, so a tap shows
        // its indicator and hides the rest.
        swatchLayout1.setOnClickListener(new PaletteClickListener(
                this, palette1, palette2, palette3, palette4, palette5, 0));
        swatchLayout2.setOnClickListener(new PaletteClickListener(
                this, palette2, palette1, palette3, palette4, palette5, 1));
        swatchLayout3.setOnClickListener(new PaletteClickListener(
                this, palette3, palette1, palette2, palette4, palette5, 2));
        swatchLayout4.setOnClickListener(new PaletteClickListener(
                this, palette4, palette1, palette3, palette2, palette5, 3));
        swatchLayout5.setOnClickListener(new PaletteClickListener(
                this, palette5, palette1, palette3, palette4, palette2, 4));

        colorPickerView.setOnColorChangedListener(new PaletteColorChangedListener(7, this));

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Color.parseColor accepts a full code such as "#FF8000" and throws on partial input
            // such as "#FF8". The picker therefore only moves once a complete code is typed, and
            // partial text is left in the field.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int newColor = Color.parseColor(s.toString());
                    colorPickerView.setColor(newColor);
                } catch (Exception ignored) {
                }
            }
        };
        tvHexColor.addTextChangedListener(textWatcher);

        btnImagePicker.setOnClickListener(new ViewClickRouter(14, this));
        btnBack.setOnClickListener(new PaletteResultListener(this, listener, 0));
        btnDone.setOnClickListener(new PaletteResultListener(this, listener, 1));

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

    /**
     * The static entry points let the listener classes reach the private handlers; each one only
     * forwards its arguments to the instance.
     */
    public static void onPalette4Click(TPDialogPalettePicker picker, View selected, View hidden1, View hidden2,
            View hidden3, View hidden4, View view) {
        picker.selectPalette4(selected, hidden1, hidden2, hidden3, hidden4, view);
    }

    public static void onPalette3Click(TPDialogPalettePicker picker, View selected, View hidden1, View hidden2,
            View hidden3, View hidden4, View view) {
        picker.selectPalette3(selected, hidden1, hidden2, hidden3, hidden4, view);
    }

    public static void onBackClick(TPDialogPalettePicker picker, OnPaletteListener listener, View view) {
        picker.cancelClicked(listener, view);
    }

    public static void onPalette5Click(TPDialogPalettePicker picker, View selected, View hidden1, View hidden2,
            View hidden3, View hidden4, View view) {
        picker.selectPalette5(selected, hidden1, hidden2, hidden3, hidden4, view);
    }

    public static void onPalette1Click(TPDialogPalettePicker picker, View selected, View hidden1, View hidden2,
            View hidden3, View hidden4, View view) {
        picker.selectPalette1(selected, hidden1, hidden2, hidden3, hidden4, view);
    }

    public static void onImagePickerClick(TPDialogPalettePicker picker, View view) {
        picker.toggleImagePicker(view);
    }

    public static void updateHexText(TPDialogPalettePicker picker, String colorHex) {
        picker.applyHexText(colorHex);
    }

    public static void onDoneClick(TPDialogPalettePicker picker, OnPaletteListener listener, View view) {
        picker.confirmPalette(listener, view);
    }

    public static void onPickerColorChanged(TPDialogPalettePicker picker, int color) {
        picker.onPaletteColorChanged(color);
    }

    public static void onPalette2Click(TPDialogPalettePicker picker, View selected, View hidden1, View hidden2,
            View hidden3, View hidden4, View view) {
        picker.selectPalette2(selected, hidden1, hidden2, hidden3, hidden4, view);
    }

    /**
     * Makes slot 1 the edited one: shows its indicator, hides the other four, and loads color1
     * into the picker and the hex text. selectPalette2 to selectPalette5 repeat this for their own
     * slot and colour field.
     */
    private void selectPalette1(View anchor, View hidden1, View hidden2, View hidden3, View hidden4, View view) {
        mode = 1;
        anchor.setVisibility(View.VISIBLE);
        hidden1.setVisibility(View.INVISIBLE);
        hidden2.setVisibility(View.INVISIBLE);
        hidden3.setVisibility(View.INVISIBLE);
        hidden4.setVisibility(View.INVISIBLE);
        colorPickerView.setColor(color1);
        setTextColor(color1);
    }

    private void selectPalette2(View anchor, View hidden1, View hidden2, View hidden3, View hidden4, View view) {
        mode = 2;
        anchor.setVisibility(View.VISIBLE);
        hidden1.setVisibility(View.INVISIBLE);
        hidden2.setVisibility(View.INVISIBLE);
        hidden3.setVisibility(View.INVISIBLE);
        hidden4.setVisibility(View.INVISIBLE);
        colorPickerView.setColor(color2);
        setTextColor(color2);
    }

    private void selectPalette3(View anchor, View hidden1, View hidden2, View hidden3, View hidden4, View view) {
        mode = 3;
        anchor.setVisibility(View.VISIBLE);
        hidden1.setVisibility(View.INVISIBLE);
        hidden2.setVisibility(View.INVISIBLE);
        hidden3.setVisibility(View.INVISIBLE);
        hidden4.setVisibility(View.INVISIBLE);
        colorPickerView.setColor(color3);
        setTextColor(color3);
    }

    private void selectPalette4(View anchor, View hidden1, View hidden2, View hidden3, View hidden4, View view) {
        mode = 4;
        anchor.setVisibility(View.VISIBLE);
        hidden1.setVisibility(View.INVISIBLE);
        hidden2.setVisibility(View.INVISIBLE);
        hidden3.setVisibility(View.INVISIBLE);
        hidden4.setVisibility(View.INVISIBLE);
        colorPickerView.setColor(color4);
        setTextColor(color4);
    }

    private void selectPalette5(View anchor, View hidden1, View hidden2, View hidden3, View hidden4, View view) {
        mode = 5;
        anchor.setVisibility(View.VISIBLE);
        hidden1.setVisibility(View.INVISIBLE);
        hidden2.setVisibility(View.INVISIBLE);
        hidden3.setVisibility(View.INVISIBLE);
        hidden4.setVisibility(View.INVISIBLE);
        colorPickerView.setColor(color5);
        setTextColor(color5);
    }

    /**
     * Stores the colour in the slot named by mode, repaints that swatch, then refreshes the hex
     * text and preview. Example: with mode 3, a new colour 0xFF00FF00 sets color3, paints
     * llPalette3, and the text becomes "#00FF00".
     */
    private void onPaletteColorChanged(int color) {
        switch (mode) {
            case 1:
                swatchLayout1.setBackgroundColor(color);
                color1 = color;
                break;
            case 2:
                swatchLayout2.setBackgroundColor(color);
                color2 = color;
                break;
            case 3:
                swatchLayout3.setBackgroundColor(color);
                color3 = color;
                break;
            case 4:
                swatchLayout4.setBackgroundColor(color);
                color4 = color;
                break;
            case 5:
                swatchLayout5.setBackgroundColor(color);
                color5 = color;
                break;
        }
        setTextColor(color);

        updatePalette();
    }

    /**
     * Switches between sampling from imagePicker and plain colour picking. Leaving image mode
     * clears the bitmap and reloads the picker with the edited slot's stored colour, so sampled
     * picks that were already stored stay in their slot.
     */
    private void toggleImagePicker(View view) {
        if (state == MODE_COLOR) {
            state = MODE_IMAGE;
            btnImagePicker.setImageResource(R.drawable.ic_rotate);
            colorPickerView.setBitmapPicker(imagePicker);
        } else {
            state = MODE_COLOR;
            colorPickerView.setBitmapPicker(null);
            btnImagePicker.setImageResource(R.drawable.ic_picker_image);
            switch (mode) {
                case 1:
                    colorPickerView.setColor(color1);
                    break;
                case 2:
                    colorPickerView.setColor(color2);
                    break;
                case 3:
                    colorPickerView.setColor(color3);
                    break;
                case 4:
                    colorPickerView.setColor(color4);
                    break;
                case 5:
                    colorPickerView.setColor(color5);
                    break;
            }
        }
    }

    /**
     * Dismisses first, then reports cancel. Colours changed during the session have already been
     * written to textCanvas.textData, because updatePalette runs on every change.
     */
    private void cancelClicked(OnPaletteListener listener, View view) {
        dismiss();
        listener.onCancel();
    }

    /**
     * Reports the five colours in slot order 1 to 5, built the same way as in updatePalette.
     */
    private void confirmPalette(OnPaletteListener listener, View view) {
        dismiss();
        ArrayList<Integer> listColor = new ArrayList<>();
        listColor.add(color1);
        listColor.add(color2);
        listColor.add(color3);
        listColor.add(color4);
        listColor.add(color5);
        listener.onSelected(new PaletteModel(listColor));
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
     * Builds the preview canvas from data, loads any saved palette into the slots, and attaches
     * the canvas to rootTextCanvas. It must run before any colour reaches onPaletteColorChanged,
     * because updatePalette needs textCanvas.
     */
    public void setTextCanvas(TextData data) {
        textCanvas = new TextTouchCanvas(dialog.getContext(), data);
        // Runs once after the first layout, when rootTextCanvas has a real width and height;
        // removing the listener first keeps later layouts from refitting the text.
        textCanvas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textCanvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Fits the text bounds into the root, shifts right by the background padding
                // scaled to the fitted size, then shrinks to 90% around the text centre's mapped
                // position. Example: a fit scale of 2 with paddingBackgroundX 10 gives a 20 px
                // shift.
                Matrix matrix = MatrixUtils.getFitCenter(textCanvas.getRectBoundText(),
                        rootTextCanvas.getWidth(),
                        rootTextCanvas.getHeight());
                float tx = textCanvas.textData.paddingBackgroundX * MatrixUtils.getScaleX(matrix);
                matrix.postTranslate(tx, 0f);
                float[] point = new float[2];
                point[0] = textCanvas.getRectBoundText().centerX();
                point[1] = textCanvas.getRectBoundText().centerY();
                matrix.mapPoints(point);
                matrix.postScale(0.9f, 0.9f, point[0], point[1]);
                textCanvas.setCanvasMatrix(matrix);
            }
        });
        textCanvas.viewSelected = false;

        if (data.getPalette() != null) {
            try {
                List<Integer> listColor = data.getPalette().listColor;
                // Each index is read in its own try, so a list of three colours sets color1 to
                // color3 and leaves color4 and color5 at their defaults instead of stopping at the
                // first out-of-range read.
                try {
                    color1 = listColor.get(0);
                } catch (Exception ignored) {
                }
                try {
                    color2 = listColor.get(1);
                } catch (Exception ignored) {
                }
                try {
                    color3 = listColor.get(2);
                } catch (Exception ignored) {
                }
                try {
                    color4 = listColor.get(3);
                } catch (Exception ignored) {
                }
                try {
                    color5 = listColor.get(4);
                } catch (Exception ignored) {
                }
                // Repaint the swatches with the loaded colours and load slot 1 into the picker.
                swatchLayout1.setBackgroundColor(color1);
                swatchLayout2.setBackgroundColor(color2);
                swatchLayout3.setBackgroundColor(color3);
                swatchLayout4.setBackgroundColor(color4);
                swatchLayout5.setBackgroundColor(color5);
                colorPickerView.setColor(color1);
            } catch (Exception ignored) {
            }
        }
        // Runs even without a saved palette, so the preview always receives all five current slot
        // colours.
        updatePalette();
        rootTextCanvas.addView(textCanvas);
        rootTextCanvas.setVisibility(View.VISIBLE);
    }

    /**
     * Any exception from showing is swallowed, and the hex text is then left unset. On success the
     * hex text starts at color1, the slot edited first.
     */
    public void show() {
        try {
            dialog.show();
            setTextColor(color1);
        } catch (Exception e) {
        }
    }

    private void setTextColor(int color) {
        // The mask keeps only the RGB bits, so alpha is dropped: 0x80FF8000 becomes "#FF8000".
        String colorHex = String.format("#%06X", 0xFFFFFF & color);
        // The hex string is posted to the main thread instead of being written here.
        new Handler(Looper.getMainLooper()).post(new ListenerRunnable(12, this, colorHex));
    }

    /**
     * The watcher is detached while writing, so the code just shown is not parsed back and sent to
     * the picker.
     */
    private void applyHexText(String colorHex) {
        tvHexColor.removeTextChangedListener(textWatcher);
        tvHexColor.setText(colorHex);
        tvHexColor.addTextChangedListener(textWatcher);
    }

    /**
     * Wraps all five slots in a new PaletteModel, stores it in the preview's TextData and redraws.
     * textCanvas must already exist.
     */
    private void updatePalette() {
        ArrayList<Integer> listColor = new ArrayList<>();
        listColor.add(color1);
        listColor.add(color2);
        listColor.add(color3);
        listColor.add(color4);
        listColor.add(color5);
        PaletteModel model = new PaletteModel(listColor);
        textCanvas.textData.setPalette(model);
        textCanvas.invalidate();
    }

    /**
     * Result callback: onSelected gets the five slot colours in order on Done, and onCancel runs
     * on Back; both come after the dialog is dismissed.
     */
    public interface OnPaletteListener {
        void onSelected(PaletteModel paletteModel);

        void onCancel();
    }
}
