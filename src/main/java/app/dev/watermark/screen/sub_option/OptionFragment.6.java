package app.dev.watermark.screen.sub_option;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.Fragment;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.create.font.FontAdapter;
import app.dev.watermark.screen.create.history.HistoryEditModel;
import app.dev.watermark.screen.font.FontDetailsModel;
import app.dev.watermark.task.HistoryEditTask;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.BaseWSView;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.WSSeekbarListener;
import app.dev.watermark.ws_view.dialog.TPDialogConfirmYN;
import app.dev.watermark.ws_view.dialog.TPDialogGradientPicker;
import app.dev.watermark.ws_view.dialog.TPDialogPalettePicker;
import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;
import app.dev.watermark.ws_view.seekbar.StartPointSeekBar;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.takusemba.spotlight.k_2;

public class OptionFragment extends Fragment {

    /**
     * Bounds for the text border width set from sbSizeBorderText: 2 to 15.
     */
    private static final float MAX_BORDER = 15;
    private static final float MIN_BORDER = 2;

    LinearLayout llBorderMenuText;
    View llBorderChildText;
    LinearLayout llBackgroundMenuText;
    View llBackgroundChildText;
    LinearLayout llSizeMenuText;
    View llSizeChildText;
    LinearLayout llCurveMenuText;
    View llCurveChildText;

    SeekBar sbSizeBorderText;
    SeekBar sbOpacityText;
    SeekBar sbAngleGradientColorText;

    SeekBar sbAngleGradientBackground;
    SeekBar sbOpacityBackground;
    SeekBar sbSizeBorderBackground;
    SeekBar sbOpacityBorderBackground;
    SeekBar sbPaddingXBackground;
    SeekBar sbPaddingYBackground;
    SeekBar sbRoundBackground;

    SeekBar sbOpacitySticker;
    SeekBar sbHueSticker;
    SeekBar sbAngleGradientSticker;
    SeekBar sbSizeBorderSticker;

    StartPointSeekBar sbCurveText;
    View imvNoneCurveText;

    private ViewGroup llContainer;

    public interface OnSaveValuesTaskListener{
        void onSuccess();
    }

    public StickerView stickerViewSelected = null;
    public TextTouchCanvas textSelect = null;

    private Bitmap tempDisplay;
    private WSPipView wsPipView;

    private FirebaseAnalytics mFirebaseAnalytics;

    CreateActivity activity;

    FontAdapter fontAdapter;

    void clickMenuTextBorder(View v) {

        o4_2.x(mFirebaseAnalytics, "scr_create_logo_text_click_border");

        // Runs before this item's highlight and panel are applied, so this item's state is the
        // last one set.
        menuOptionTextClick();

        llBorderMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        llBorderChildText.setVisibility(View.VISIBLE);

    }

    void clickMenuTextBackground(View v) {

        o4_2.x(mFirebaseAnalytics, "scr_create_logo_text_click_background");

        menuOptionTextClick();

        llBackgroundMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        llBackgroundChildText.setVisibility(View.VISIBLE);

    }

    void clickMenuTextSize(View v) {

        o4_2.x(mFirebaseAnalytics, "scr_create_logo_text_click_size");

        menuOptionTextClick();

        llSizeMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        llSizeChildText.setVisibility(View.VISIBLE);

    }

    void clickMenuTextCurve(View v) {

        o4_2.x(mFirebaseAnalytics, "scr_create_logo_text_click_curve");

        menuOptionTextClick();

        llCurveMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        llCurveChildText.setVisibility(View.VISIBLE);

    }

    private void onEraserClick(View view) {
        o4_2.x(mFirebaseAnalytics, "scr_create_eraser");
        openEraser();
    }

    private void onRemoveBgClick(View view) {
        o4_2.x(mFirebaseAnalytics, "scr_create_remove_bg");
        openRemoveBgSticker();
    }

    /**
     * The bar is animated back to 0 whether or not a text is selected. The text's curve is reset
     * only when one is selected.
     */
    void onCurveTextReset(View view){
        animationStartPoint(sbCurveText,0);
        if (textSelect != null) {
            textSelect.textData.curve = 0;
            textSelect.isCurveTextChange = true;
            updateViewText();
        }
    }

    /**
     * A tap on the main view closes all three color sub-panels.
     */
    private void onMainViewClick(View v) {
        hideSubColorText();
        hideSubBackground();
        hideSubColorSticker();
    }

    /**
     * Stores the copy as history type 2, using the same start string for both before and after
     * values. Only the sticker id and type tell undo what to reverse.
     */
    private void doSaveHistoryCopySticker(){
        try {
            if (stickerViewSelected != null){

                // history type 2: sticker copy
                HistoryEditModel history = new HistoryEditModel(stickerViewSelected.idView, 2,startValuesCopyStickerTask,startValuesCopyStickerTask);

                HistoryEditTask.saveHistoryUndo(activity,history);
            }
        }catch (Exception e){}
    }

    /**
     * Records one undo entry for a sticker move, scale or rotate. It pairs the start state saved
     * earlier with the current state. Both strings must use the same layout so undo and redo can
     * parse either one.
     */
    private void doSaveHistoryMatrixSticker(){
        try {
            if (stickerViewSelected != null){

                // The sticker matrix maps into screen space, which includes the pip view's own pan
                // and zoom. Post-concatenating the inverse removes that, so the stored matrix is
                // relative to the pip view. It stays valid if the pip view is moved before undo.
                Matrix inverseMatrixPip = new Matrix();
                wsPipView.getCanvasMatrix().invert(inverseMatrixPip);
                Matrix originMatrixSticker = new Matrix(((BaseWSView) stickerViewSelected).canvasMatrix);
                originMatrixSticker.postConcat(inverseMatrixPip);

                long idSelected = ((BaseWSView) stickerViewSelected).idView;

                String matrixString = MatrixUtils.convertMatrixToString(originMatrixSticker);
                // Line layout is the nine matrix values, then totalDegree, then startAngle.
                // doSaveValuesMatrixSticker builds the same layout.
                matrixString += "\n" + stickerViewSelected.totalDegree;
                matrixString += "\n" + stickerViewSelected.startAngle;

                // history type 1: sticker matrix
                HistoryEditModel history = new HistoryEditModel(idSelected, 1,startValuesTouchStickerTask,matrixString);

                HistoryEditTask.saveHistoryUndo(activity,history);
                checkUndoRedoState();
            }
        }catch (Exception e){}
    }

    /**
     * Same pip-relative conversion as for stickers, saved as type 3. Text entries carry only the
     * matrix string, with no degree or angle lines.
     */
    private void doSaveHistoryMatrixText(){
        try {
            if (textSelect != null){

                Matrix inverseMatrixPip = new Matrix();
                wsPipView.getCanvasMatrix().invert(inverseMatrixPip);
                Matrix originMatrixText = new Matrix(((BaseWSView) textSelect).canvasMatrix);
                originMatrixText.postConcat(inverseMatrixPip);

                long idSelected = ((BaseWSView) textSelect).idView;

                String matrixString = MatrixUtils.convertMatrixToString(originMatrixText);

                // history type 3: text matrix
                HistoryEditModel history = new HistoryEditModel(idSelected, 3,startValuesTouchTextTask,matrixString);

                HistoryEditTask.saveHistoryUndo(activity,history);
                checkUndoRedoState();
            }
        }catch (Exception e){}
    }

    /**
     * Start states captured when a touch or copy begins. A later history save pairs them, as the
     * "before" value, with the state at that moment.
     */
    private String startValuesTouchStickerTask;
    private String startValuesTouchTextTask;
    private String startValuesCopyStickerTask;

    /**
     * Captures the sticker's pip-relative start state before a gesture. The listener fires only
     * after the string is stored. With no sticker selected, the cast throws and is caught, so the
     * listener is not called.
     */
    private void doSaveValuesMatrixSticker(OnSaveValuesTaskListener onSaveValuesTaskListener){
        try {

            Matrix inverseMatrixPip = new Matrix();
            wsPipView.getCanvasMatrix().invert(inverseMatrixPip);
            Matrix originMatrixSticker = new Matrix(((BaseWSView) stickerViewSelected).canvasMatrix);
            originMatrixSticker.postConcat(inverseMatrixPip);

            String matrixString = MatrixUtils.convertMatrixToString(originMatrixSticker);
            matrixString += "\n" + stickerViewSelected.totalDegree;
            matrixString += "\n" + stickerViewSelected.startAngle;

            startValuesTouchStickerTask = matrixString;

            if (onSaveValuesTaskListener != null){
                onSaveValuesTaskListener.onSuccess();
            }

        }catch (Exception e){}
    }

    /**
     * Text counterpart of doSaveValuesMatrixSticker. When wsPipView is null, nothing is stored and
     * the listener is not called.
     */
    private void doSaveValuesMatrixText(OnSaveValuesTaskListener onSaveValuesTaskListener){
        try {

            if (wsPipView != null){

                Matrix inverseMatrixPip = new Matrix();
                wsPipView.getCanvasMatrix().invert(inverseMatrixPip);
                Matrix originMatrixText = new Matrix(((BaseWSView) textSelect).canvasMatrix);
                originMatrixText.postConcat(inverseMatrixPip);

                String matrixString = MatrixUtils.convertMatrixToString(originMatrixText);

                startValuesTouchTextTask = matrixString;

                if (onSaveValuesTaskListener != null){
                    onSaveValuesTaskListener.onSuccess();
                }

            }

        }catch (Exception e){}
    }

    /**
     * Maps each text view's font name to its index in the adapter list. Matching ignores case, and
     * the first match wins. The search starts at index 2, so the first two list entries are never
     * assigned. A name with no match leaves fontPosition unchanged.
     */
    private void doSetPositionFontsForTemplate(){
        for (int i = 0;i<llContainer.getChildCount();i++){
            View view = llContainer.getChildAt(i);
            if (view instanceof TextTouchCanvas){
                TextData textData = ((TextTouchCanvas)view).textData;
                String nameFont = textData.fontName;
                for (int j = 2;j<fontAdapter.getListFont().size();j++){
                    if (nameFont.equalsIgnoreCase(((FontDetailsModel) fontAdapter.getListFont().get(j)).name)){
                        textData.fontPosition = j;
                        break;
                    }
                }
            }
        }
    }

    /**
     * A selected sticker takes precedence over a selected text. Only one of them is marked and
     * redrawn.
     */
    private void prepareColorPicker(TPDialogPickerColor dialogPickerColor) {
        dialogPickerColor.setImagePicker(tempDisplay);
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = true;
            stickerViewSelected.invalidate();
        } else if (textSelect != null) {
            textSelect.viewSelected = true;
            textSelect.invalidate();
        }
    }

    /**
     * Runs drawTempBitmap before posting to the UI thread, so tempDisplay already holds the new
     * snapshot when the dialog receives it. With no activity, the dialog is never given an image.
     */
    private void runColorPickerAction(final TPDialogPickerColor dialogPickerColor) {

        // Create image display when open dialog
        drawTempBitmap();

        if (activity != null)
            activity.runOnUiThread(() -> prepareColorPicker(dialogPickerColor));
    }

    private static void dismissRemoveDialog(TPDialogConfirmYN confirmDialog, View view) {
        confirmDialog.dismissDialog();
    }

    /**
     * The dialog is dismissed before the view is removed.
     */
    private void confirmRemoveView(TPDialogConfirmYN confirmDialog, View view, View t) {
        confirmDialog.dismissDialog();
        removeView(view);
    }

    private static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Same rule as prepareColorPicker: sticker first, otherwise text.
     */
    private void prepareGradientPicker(TPDialogGradientPicker dialogGradientPicker) {
        dialogGradientPicker.setImagePicker(tempDisplay);
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = true;
            stickerViewSelected.invalidate();
        } else if (textSelect != null) {
            textSelect.viewSelected = true;
            textSelect.invalidate();
        }
    }

    private void runGradientPickerAction(final TPDialogGradientPicker dialogGradientPicker) {

        // Create image display when open dialog
        drawTempBitmap();

        if (activity != null)
            activity.runOnUiThread(() -> prepareGradientPicker(dialogGradientPicker));
    }

    /**
     * Same rule as prepareColorPicker: sticker first, otherwise text.
     */
    private void preparePalettePicker(TPDialogPalettePicker dialogPalettePicker) {
        dialogPalettePicker.setImagePicker(tempDisplay);
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = true;
            stickerViewSelected.invalidate();
        } else if (textSelect != null) {
            textSelect.viewSelected = true;
            textSelect.invalidate();
        }
    }

    private void runPalettePickerAction(final TPDialogPalettePicker dialogPalettePicker) {

        // Create image display when open dialog

        drawTempBitmap();

        if (activity != null)
            activity.runOnUiThread(() -> preparePalettePicker(dialogPalettePicker));
    }

    private static void nextTutorialStep(k_2 spotlightController, View view) {
        spotlightController.h();

    }

    private static void previousTutorialStep(k_2 spotlightController, View view) {
        spotlightController.g();

    }

    private void onUpStickerBackMenu(){
        checkBackMenu();
    }

    /**
     * Runs after a sticker gesture ends. It re-syncs every sticker panel to the selected sticker's
     * current values.
     */
    private void onUpStickerChecks(){
        checkOpacityAndHue();

        checkGradientDecoration();
        checkColorDecoration();
        checkOpacityDecoration();

        checkSize();
        checkBorderSticker();
    }

    private void onUpTextBackMenu(){
        checkBackMenu();
    }

    /**
     * Text counterpart of onUpStickerChecks. It re-syncs every text panel, ending with size,
     * background and curve.
     */
    private void onUpTextChecks(){

        checkValuesText();

        checkFont();
        checkSpacing();
        checkOpacity();
        checkShadow();

        checkBorder();
        checkGradient();
        checkColor();
        checkPalette();

        checkColorWord();
        checkColorBackground();
        checkGradientBackground();
        checkOpacityBackground();
        checkBorderBackground();
        checkPaddingBackground();
        checkRoundBackground();

        checkSizeAndRotate();
        checkBackground();

        checkCurve();
    }

    /**
     * Undo of an added view removes it through the same path as a user delete.
     */
    private void removeViewFromHistory(BaseWSView viewRemove){
        removeView(viewRemove);
    }

    /**
     * Passes the recorded id so the recreated copy carries the id the history entry refers to.
     * With no activity, nothing is copied.
     */
    private void copyStickerFromHistory(BaseWSView viewFrom, HistoryEditModel historyEditModel){
        if (activity != null){
            activity.copySticker((StickerView) viewFrom,historyEditModel.idView);
        }
    }

    private void listenerBackgroundSb() {

        //gradient angle of background
        sbAngleGradientBackground.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                // Only user drags write back. Progress set from code while syncing the panel to a
                // newly selected text does not change that text.
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        // Gradient angles on these bars run from 0 to 90.
                        textData.angleGradientBackground = AppUtils.range(position, 0, 90);
                        updateViewText();
                    }
                }
            }
        });

        //opacity background
        sbOpacityBackground.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        // Opacity runs from 20 up to 255, the top of an 8-bit alpha value. The
                        // floor of 20 keeps the background from being set fully transparent by
                        // this bar.
                        textData.backgroundOpacity = (int) AppUtils.range(position, 20, 255);
                        updateViewText();
                    }
                }
            }
        });

        //border size of background
        sbSizeBorderBackground.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        // Background border width runs from 1 to 8.
                        textData.sizeBorderBackground = AppUtils.range(position, 1, 8);
                        updateViewText();
                    }
                }
            }
        });

        //border opacity of background
        sbOpacityBorderBackground.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        textData.borderBackgroundOpacity = (int) AppUtils.range(position, 20, 255);
                        updateViewText();
                    }
                }
            }
        });

        //horizontal padding of background
        sbPaddingXBackground.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        // Horizontal and vertical padding each run from 0 to 60.
                        textData.paddingBackgroundX = (int) AppUtils.range(position, 0, 60);
                        updateViewText();
                    }
                }
            }
        });

        //vertical padding of background
        sbPaddingYBackground.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        textData.paddingBackgroundY = (int) AppUtils.range(position, 0, 60);
                        updateViewText();
                    }
                }
            }
        });

        //corner round of background
        sbRoundBackground.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        // Corner rounding runs from 0 to 90.
                        textData.roundBackground = AppUtils.range(position, 0, 90);
                        updateViewText();
                    }
                }
            }
        });

    }

    private void listenerBorderSb() {
        sbSizeBorderText.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        // Bounds come from the class constants MIN_BORDER and MAX_BORDER, for
                        // example 2 to 15.
                        textData.sizeBorder = AppUtils.range(position, MIN_BORDER, MAX_BORDER);
                        updateViewText();
                    }
                }
            }
        });
    }

    private void listenerBorderSticker() {
        sbSizeBorderSticker.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser ) {

                    // The sticker supplies its own border bounds, separate from the text bounds
                    // above.
                    float value = AppUtils.range(position, stickerViewSelected.MIN_BORDER, stickerViewSelected.MAX_BORDER);

                    stickerViewSelected.setSizeBorder(value);

                }
            }
        });
    }

    private void listenerColorTextSb() {

        //gradient angle of text
        sbAngleGradientColorText.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        textData.angleGradientText = AppUtils.range(position, 0, 90);
                        updateViewText();
                    }
                }
            }
        });

    }

    private void listenerOpacityDecorationSb() {

        //opacity decoration
        sbOpacitySticker.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && checkNullSticker()) {
                    // Sticker alpha uses the same 20 to 255 range as text opacity.
                    stickerViewSelected.setBitmapAlpha((int) AppUtils.range(position, 20, 255));
                }
            }
        });

        //gradient decoration
        sbAngleGradientSticker.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && checkNullSticker()) {
                    stickerViewSelected.gradientAngle = AppUtils.range(position, 0, 90);
                    stickerViewSelected.invalidate();
                }
            }
        });

        //hue decoration
        sbHueSticker.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && checkNullSticker()) {
                    // Hue runs from 0 to 180.
                    stickerViewSelected.setHue((int) AppUtils.range(position, 0, 180));
                }
            }
        });
    }

    private void listenerOpacityTextSb() {

        //opacity text
        sbOpacityText.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
                        // Text opacity uses the same 20 to 255 range as the background.
                        textData.textOpacity = (int) AppUtils.range(position, 20, 255);
                        updateViewText();
                    }
                }
            }
        });
    }

    private void listenerSbCurveText() {

        sbCurveText.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {
            }

            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                if (textSelect != null){
                    // The value is narrowed from long to int.
                    textSelect.textData.curve = (int)value;
                    // Clearing the cached shadow and setting isCurveTextChange makes the next
                    // update rebuild the curved text and its shadow.
                    textSelect.shadowBitmap = null;
                    textSelect.isCurveTextChange = true;
                    updateViewText();
                }
            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {
            }
        });

        // The "none" control shares the reset path with onCurveTextReset.
        imvNoneCurveText.setOnClickListener(this::onCurveTextReset);

    }

}
