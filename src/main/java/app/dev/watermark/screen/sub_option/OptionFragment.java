package app.dev.watermark.screen.sub_option;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.create.color.ColorAdapter;
import app.dev.watermark.screen.create.color.ColorListener;
import app.dev.watermark.screen.create.color.ColorSquareAdapter;
import app.dev.watermark.screen.create.font.FontAdapter;
import app.dev.watermark.screen.create.gradient.GradientAdapter;
import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.screen.create.history.HistoryEditModel;
import app.dev.watermark.screen.create.letter.LetterAdapter;
import app.dev.watermark.screen.create.palette.PaletteAdapter;
import app.dev.watermark.screen.create.palette.PaletteModel;
import app.dev.watermark.screen.font.FontDetailsModel;
import app.dev.watermark.task.HistoryEditTask;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.ColorPresets;
import app.dev.watermark.ws_view.BaseWSView;
import app.dev.watermark.ws_view.ButtonLongPress;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.WSWatermark;
import app.dev.watermark.ws_view.dialog.TPDialogConfirmYN;
import app.dev.watermark.ws_view.dialog.TPDialogGradientPicker;
import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;
import app.dev.watermark.ws_view.seekbar.StartPointSeekBar;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import overlay.AnimatorUpdateDispatcher;

import java.io.File;
import java.util.List;

/**
 * Fragment holding the option panels for the selected text or sticker. The color, gradient,
 * palette, letter and font lists are built here and write straight into the selected item's data.
 */
public class OptionFragment extends Fragment {
    /**
     * Callback for the saveValuesMatrix* methods. onSuccess reports only completion and carries no
     * result.
     */
    public interface OnSaveValuesTaskListener{
        void onSuccess();
    }

    /**
     * Length in milliseconds of every seek bar animation started by animationSb and
     * animationStartPoint.
     */
    private static final long DURATION_ANIMATION = 200;
    /**
     * Request codes passed to showDialogPicker and showGradientPicker. They decide which property
     * a picked color or gradient is written to, so each value must stay unique (24 to 31 here).
     */
    private static final int REQUEST_COLOR_BACKGROUND = 27;
    private static final int REQUEST_COLOR_TEXT = 26;
    private static final int REQUEST_BORDER = 25;
    private static final int REQUEST_SHADOW = 24;
    private static final int REQUEST_COLOR_WORD = 28;
    private static final int REQUEST_COLOR_FILL_DECORATION = 29;
    private static final int REQUEST_BORDER_BACKGROUND = 30;
    private static final int REQUEST_BORDER_STICKER = 31;
    /**
     * Bounds in the same units as the hue slider for stickers.
     */
    private static final float MIN_HUE = 0f;
    private static final float MAX_HUE = 180f;
    public static final String TAG = "optionFragment";
    /**
     * Preset lists are loaded once when the fragment is constructed. The background and text
     * adapters are built from these same list objects.
     */
    List<Integer> listColor = ColorPresets.getDefaultColors();
    List<GradientModel> listGradient = ColorPresets.getDefaultGradients();
    List<PaletteModel> listPalette = ColorPresets.getDefaultPalettes();
    ColorSquareAdapter colorBackgroundAdapter;
    ColorSquareAdapter colorStickerAdapter;
    ColorSquareAdapter colorTextAdapter;
    ColorAdapter wordColorTextAdapter;
    ColorAdapter borderColorAdapter;
    ColorAdapter colorAdapterShadow;
    GradientAdapter gradientBackgroundAdapter;
    GradientAdapter gradientColorTextAdapter;

    PaletteAdapter paletteAdapter;
    LetterAdapter letterTextAdapter;

    List<FontDetailsModel> typefaceList;

    FontAdapter fontAdapter;
    CreateActivity activity;
    public StickerView stickerViewSelected = null;
    public TextTouchCanvas textSelect = null;
    private View view;
    private RelativeLayout llPip;
    private WSPipView wsPipView;
    private ViewGroup llContainer;
    public boolean subTextShow;
    public boolean subStickerShow;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the fragment must
     * be created on a thread that has one.
     */
    final Handler handlerDelay = new Handler();
    EditText edStickerSize, edStickerRotate, edRotateText, edSizeText;
    ColorAdapter colorAdapterBorder, colorAdapterBorderSticker;
    GradientAdapter gradientStickerAdapter;
    HorizontalProgressWheelView scrollStickerSize;
    HorizontalProgressWheelView scrollStickerRotate;
    HorizontalProgressWheelView scrollRotateText;
    HorizontalProgressWheelView scrollSizeText;
    StartPointSeekBar sbCurveText ;
    StartPointSeekBar sbOffsetXShadowText ;
    StartPointSeekBar sbOffsetYShadowText ;
    SeekBar sbOpacityText;
    SeekBar sbSpacingText;
    SeekBar sbLineHeightText;
    SeekBar sbBlurShadowText;
    SeekBar sbSizeBorderText;
    SeekBar sbAngleGradientColorText;
    SeekBar sbOpacitySticker;
    SeekBar sbHueSticker;
    SeekBar sbAngleGradientSticker;
    SeekBar sbSizeBorderSticker;
    ImageButton btnBoldText ;
    ImageButton btnItalicText;
    ImageButton btnUnderText;
    ImageButton btnUpperText ;
    ImageButton btnAlignLeftText ;
    ImageButton btnAlignCenterText ;
    ImageButton btnAlignRightText ;
    private WSWatermark wsWatermark;
    View llSubSticker;
    View llSubText;
    View llColorSubSticker;
    View llColorChildSticker;
    View llColorColorSticker;
    View llBorderChildSticker;
    View llSub;
    View llGradientSubSticker;
    View llHueSubSticker;
    View llSizeChildSticker;
    View llRemoveBgSticker;
    View llEraserSticker;
    View llOpacityChildSticker;
    View llFlipChildSticker;
    View llFlipHorizontal;
    View llFlipVertical;
    View llControlsChildSticker;
    View llToolsChildSticker;
    View llColorMenuSticker;
    View llBorderMenuSticker;
    View llHueColorSticker;
    View llGradientColorSticker;
    View llSizeMenuSticker;
    View llOpacityMenuSticker;
    View llFlipMenuSticker;
    View llControlsMenuSticker;
    View llToolMenuSticker;
    View btnBackSubMenu;
    View llDeleteSticker;
    View llCopySticker;
    View llEditText;
    View llCopyText;
    View llDeleteText;
    View llSizeChildText;
    View imvNoneCurveText;
    View llFontChildText;
    View llCurveChildText;
    View llControlsChildText;
    View llShadowChildText;
    View llBorderChildText;
    View llSpacingChildText;
    View llOpacityChildText;
    View llColorTextChildText;
    View llColorSubColorText;
    View llPaletteSubColorText;
    View llGradientSubColorText;
    View llColorTextColor;
    View llImageTextColor;
    View llGradientTextColor;
    View llPaletteTextColor;
    View llWordSubColorText;
    View llWordColorText;
    View llColorBackgroundText;
    View llImageBackgroundText;
    View llGradientBackgroundText;
    View llBackgroundChildText;
    View llBorderBackgroundText;
    View llOpacityBackgroundText;
    View llPaddingBackgroundText;
    View llRoundBackgroundText;
    View llColorSubBackgroundText;
    View llGradientSubBackgroundText;
    View llBorderSubBackgroundText;
    View llOpacitySubBackgroundText;
    View llPaddingSubBackgroundText;
    View llRoundSubBackgroundText;
    SeekBar sbOpacityBackground;
    SeekBar sbPaddingXBackground;
    SeekBar sbPaddingYBackground;
    SeekBar sbRoundBackground;
    SeekBar sbSizeBorderBackground;
    SeekBar sbOpacityBorderBackground;
    SeekBar sbAngleGradientBackground;
    ButtonLongPress btnLeftSticker, btnTopSticker, btnRightSticker,btnBotSticker, btnLeftText ;
    View tvWaringBackground;
    TextView tvWaringText;
    ButtonLongPress  btnDownText ;
    ButtonLongPress  btnTopText ;
    ButtonLongPress btnRightText ;
    RecyclerView reColorBackground, reGradientBackground, reColorText, reColorTextWord, reColorShadow, reColorBorder,  rePalette;
    RecyclerView reGradientColorSticker, reGradientColorText, reLetterText, reFont, reColorSticker, reColorBorderBackground, reColorBorderSticker;
    LinearLayout llShadowMenuText, llCurveMenuText, llFontMenuText,  llOpacityMenuText, llColorMenuText,llSizeMenuText;
    LinearLayout llSpaceMenuText,llBorderMenuText,llControlMenuText, llBackgroundMenuText;
    private int dimenToTranslate;
    private Bitmap tempDisplay;
    private Matrix oldPipMatrix;
    private Canvas displayCanvas;
    private WSPipView displayPipView;
    View leftAlignSticker ;
    View topAlignSticker ;
    View rightAlignSticker;
    View bottomAlignSticker;
    View centerHorAlignSticker ;
    View centerVerAlignSticker ;
    private int widthAble;
    private int heightAble;
    private float heightSubText;
    private int heightSubSticker;
    public int currentPositionSubSticker = 0;
    /**
     * Slider ranges. Each MIN/MAX pair is the value range one seek bar maps onto.
     */
    private static final float MIN_OPACITY = 20;
    private static final float MAX_OPACITY = 255;
    private static final float MIN_SPACING = -0.2f;
    private static final float MAX_SPACING = 0.6f;
    private static final float MIN_LINE = -20;
    private static final float MAX_LINE = 100;
    private static final float MIN_BLUR_SHADOW = 100;
    private static final float MAX_BLUR_SHADOW = 70;
    private static final float MAX_ANGLE = 90;
    private static final float MIN_ANGLE = 0;
    private static final float MAX_BORDER = 15;
    private static final float MIN_BORDER = 2;
    private static final float MAX_ROUND = 90;
    private static final float MIN_ROUND = 0;
    private static final float MAX_PADDING_BACKGROUND = 60;
    private static final float MIN_PADDING_BACKGROUND = 0;
    private static final int INDEX_START_OF_LIST_FONT = 2;
    private static final float MAX_SIZE_BORDER_BACKGROUND = 8;
    private static final float MIN_SIZE_BORDER_BACKGROUND = 1;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Actions the fragment hands to its host: text editing and copying, sticker copying with a
     * completion callback, and opening the eraser or background removal with a bitmap.
     */
    public interface OptionListener{
        void editTextClick();
        void copyTextClick();
        void copyStickerClick(OnCopyListener copyListener);

        void onOpenEraser(Bitmap bitmap);
        void onOpenRemoveBg(Bitmap bitmap);
    }

    private OptionListener optionListener;
    private int prePosition;
    /**
     * Serialized state captured at the start of a touch or copy, kept for the history entry
     * recorded when the gesture ends.
     */
    private String startValuesTouchStickerTask;
    private String startValuesCopyStickerTask;
    private String startValuesTouchTextTask;
    int valueEndPreTask;

    /**
     * Mirrors the history task's undo and redo availability onto the activity's buttons.
     * `activity` must already be set when either callback fires.
     */
    HistoryEditTask.OnUndoRedoStateListener onUndoRedoStateListener = new HistoryEditTask.OnUndoRedoStateListener() {
        @Override
        public void onUndoAvailable(boolean show) {
            if (show){
                activity.showUndoView();
            } else {
                activity.disableUndoView();
            }
        }

        @Override
        public void onRedoAvailable(boolean show) {
            if (show){
                activity.showRedoView();
            } else {
                activity.disableRedoView();
            }
        }
    };

    /**
     * Static entry points that let other classes call this fragment's methods. Each one passes its
     * arguments straight through to the named method.
     */
    public static void forwardControlsStickerClick23(OptionFragment fragment, View view) { fragment.clickControlsSticker23(view); }
    public static void forwardPickerColorDialog81(OptionFragment fragment, TPDialogPickerColor dialog) { fragment.showDialogPicker81(dialog); }
    public static void forwardControlsTextClick52(OptionFragment fragment, View view) { fragment.clickControlsText52(view); }
    public static void forwardMenuBackgroundTextAction42(OptionFragment fragment) { fragment.clickMenuBackgroundText42(); }
    public static void forwardUpSticker88(OptionFragment fragment) { fragment.upSticker88(); }
    public static void forwardStartPointAnimation92(StartPointSeekBar seekBar, ValueAnimator animator) { animationStartPoint92(seekBar, animator); }
    public static void forwardControlsStickerAction11(OptionFragment fragment) { fragment.clickControlsSticker11(); }
    public static void forwardStickerUpAction89(OptionFragment fragment) { fragment.upSticker89(); }
    public static void forwardMainViewClick0(OptionFragment fragment, View view) { fragment.mainViewClick0(view); }
    public static void forwardPipViewAnimation90(OptionFragment fragment, ValueAnimator animator) { fragment.animationPipView90(animator); }
    public static void forwardCurveTextSeekBarClick72(OptionFragment fragment, View view) { fragment.listenerSbCurveText72(view); }
    public static void forwardControlsStickerAction5(OptionFragment fragment) { fragment.clickControlsSticker5(); }
    public static void forwardToolsStickerClick1(OptionFragment fragment, View view) { fragment.clickToolsSticker1(view); }
    public static void forwardRemoveDialogConfirm84(TPDialogConfirmYN dialog, View view) { showDialogRemove84(dialog, view); }
    public static void forwardViewHistoryUpdate101(OptionFragment fragment, BaseWSView wsView, HistoryEditModel model) { fragment.updateViewHistoryTask101(wsView, model); }
    public static void forwardMenuBackgroundTextAction40(OptionFragment fragment) { fragment.clickMenuBackgroundText40(); }
    public static void forwardControlsStickerClick10(OptionFragment fragment, View view) { fragment.clickControlsSticker10(view); }
    public static void forwardControlsStickerClick22(OptionFragment fragment, View view) { fragment.clickControlsSticker22(view); }
    public static void forwardMenuBackgroundTextClick38(OptionFragment fragment, View view) { fragment.clickMenuBackgroundText38(view); }
    public static void forwardMenuBackgroundTextClick44(OptionFragment fragment, View view) { fragment.clickMenuBackgroundText44(view); }
    public static void forwardColorTextClick59(OptionFragment fragment, View view) { fragment.clickColorText59(view); }
    public static void forwardSaveValuesMatrixText97(OptionFragment fragment, OnSaveValuesTaskListener listener) { fragment.saveValuesMatrixText97(listener); }
    public static void forwardMenuBackgroundTextClick36(OptionFragment fragment, View view) { fragment.clickMenuBackgroundText36(view); }
    public static void forwardMenuTextClick68(OptionFragment fragment, View view) { fragment.clickMenuText68(view); }
    /**
     * Argument order differs between the two sides. The caller passes (typeface, fileName) and the
     * target takes (fileName, typeface).
     */
    public static void forwardAddNewFont76(OptionFragment fragment, Typeface typeface, String fileName) { fragment.addNewFont76(fileName, typeface); }
    public static void forwardMenuBackgroundTextClick43(OptionFragment fragment, View view) { fragment.clickMenuBackgroundText43(view); }
    public static void forwardColorTextClick55(OptionFragment fragment, View view) { fragment.clickColorText55(view); }
    public static void forwardMenuStickerClick28(OptionFragment fragment, View view) { fragment.clickMenuSticker28(view); }
    public static void forwardMenuStickerClick29(OptionFragment fragment, View view) { fragment.clickMenuSticker29(view); }
    public static void forwardReLetterTextBuild73(OptionFragment fragment, int position) { fragment.buildReLetterText73(position); }
    public static void forwardColorTextClick56(OptionFragment fragment, View view) { fragment.clickColorText56(view); }
    public static void forwardUndoRedoStateCheck102(OptionFragment fragment) { fragment.checkUndoRedoState102(); }
    public static void forwardMenuTextClick64(OptionFragment fragment, View view) { fragment.clickMenuText64(view); }
    public static void forwardMenuTextClick69(OptionFragment fragment, View view) { fragment.clickMenuText69(view); }
    public static void forwardMenuColorStickerClick34(OptionFragment fragment, View view) { fragment.clickMenuColorSticker34(view); }
    public static void forwardControlsStickerClick25(OptionFragment fragment, View view) { fragment.clickControlsSticker25(view); }
    public static void forwardControlsStickerClick19(OptionFragment fragment, View view) { fragment.clickControlsSticker19(view); }
    public static void forwardMenuTextClick63(OptionFragment fragment, View view) { fragment.clickMenuText63(view); }
    public static void forwardControlsStickerAction6(OptionFragment fragment) { fragment.clickControlsSticker6(); }
    public static void forwardControlsTextClick49(OptionFragment fragment, View view) { fragment.clickControlsText49(view); }
    public static void forwardControlsTextClick53(OptionFragment fragment, View view) { fragment.clickControlsText53(view); }
    public static void forwardFlipStickerClick3(OptionFragment fragment, View view) { fragment.clickFlipSticker3(view); }
    public static void forwardSaveHistoryMatrixSticker96(OptionFragment fragment) { fragment.saveHistoryMatrixSticker96(); }
    public static void forwardControlsStickerClick13(OptionFragment fragment, View view) { fragment.clickControlsSticker13(view); }
    public static void forwardControlsStickerAction9(OptionFragment fragment) { fragment.clickControlsSticker9(); }
    public static void forwardGradientPickerDialog79(OptionFragment fragment, TPDialogGradientPicker dialog) { fragment.showGradientPicker79(dialog); }
    public static void forwardTutorialFontClick71(com.takusemba.spotlight.k_2 spotlight, View view) { showTutorialFont71(spotlight, view); }
    public static void forwardTutorialFontClick70(com.takusemba.spotlight.k_2 spotlight, View view) { showTutorialFont70(spotlight, view); }
    public static void forwardCheckShowOption83(OptionFragment fragment) { fragment.checkShowOption83(); }
    public static void forwardMenuStickerClick32(OptionFragment fragment, View view) { fragment.clickMenuSticker32(view); }
    public static void forwardControlsTextClick50(OptionFragment fragment, View view) { fragment.clickControlsText50(view); }
    public static void forwardMenuBackgroundTextClick41(OptionFragment fragment, View view) { fragment.clickMenuBackgroundText41(view); }
    public static void forwardControlsTextClick54(OptionFragment fragment, View view) { fragment.clickControlsText54(view); }
    public static void forwardSaveValuesMatrixSticker95(OptionFragment fragment, OnSaveValuesTaskListener listener) { fragment.saveValuesMatrixSticker95(listener); }
    public static void forwardControlsStickerClick16(OptionFragment fragment, View view) { fragment.clickControlsSticker16(view); }
    public static void forwardToolsStickerClick2(OptionFragment fragment, View view) { fragment.clickToolsSticker2(view); }
    /**
     * Imports a font file from a path. Only .otf or .ttf is accepted, compared case-insensitively.
     * An exception from any step is shown as an error dialog with its message.
     */
    private void addNewFont(String urlFile) {
        // extension of the file
        String strPath = urlFile.substring(urlFile.lastIndexOf(".") + 1);
        try {
            //********************* CHECK FORMAT OF FILE */
            if (strPath.equalsIgnoreCase("otf")
                    || strPath.equalsIgnoreCase("ttf")) {
                // Runs before the typeface is created, because the source file is deleted a few
                // lines later.
                saveFontToInternal(urlFile);
                // The display name is the part after the last '/', for example "/d/Font.ttf" gives
                // "Font.ttf".
                addNewFont(Typeface.createFromFile(urlFile), urlFile.substring(urlFile.lastIndexOf("/") + 1));
                // Deleted only after createFromFile has read it. Moving this earlier would make
                // the typeface load fail.
                File f = new File(urlFile);
                if (f.exists()) {
                    f.delete();
                }
            } else {
                AppUtils.showDialogError(getContext(), getString(R.string.wrong_format_font), null);

            }
        } catch (Exception e) {
            AppUtils.showDialogError(getContext(), e.getMessage(), null);

        }

    }
    /**
     * Animates the bar from its current progress to `value` over DURATION_ANIMATION ms. The
     * dispatcher pushes each frame's value onto the bar.
     */
    private void animationSb(SeekBar sb, int value) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(sb.getProgress(), value);
        valueAnimator.setDuration(DURATION_ANIMATION);
        valueAnimator.addUpdateListener(new AnimatorUpdateDispatcher(3,sb));
        valueAnimator.start();
    }

    /**
     * Same as animationSb, but for the custom StartPointSeekBar, with a different dispatcher mode.
     */
    private void animationStartPoint(StartPointSeekBar sb, int value) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(sb.getProgress(), value);
        valueAnimator.setDuration(DURATION_ANIMATION);
        valueAnimator.addUpdateListener(new AnimatorUpdateDispatcher(2,sb));
        valueAnimator.start();
    }

    /**
     * Gradient grid for the text background, five columns. Two reserved startColor values do not
     * become a gradient: 23 clears the background gradient and 24 opens the gradient picker. Every
     * other model is applied as given.
     */
    private void buildGradientBackground() {
        gradientBackgroundAdapter = new GradientAdapter(listGradient);
        gradientBackgroundAdapter.setGradientListener(new GradientAdapter.GradientListener() {
            @Override
            public void gradientClick(GradientModel gradientModel) {
                int start = gradientModel.startColor;
                if(start == 23) {
                    // Passing null removes the background gradient. The view is then redrawn from
                    // the updated text data.
                    textSelect.textData.setGradientBackground(null);
                    updateViewText();
                } else if(start == 24) {
                    // Nothing is applied here. The chosen gradient arrives later through the
                    // picker result under REQUEST_COLOR_BACKGROUND.
                    showGradientPicker(REQUEST_COLOR_BACKGROUND);
                } else {
                    textSelect.textData.setGradientBackground(gradientModel);
                    updateViewText();
                }


            }

            // Records the tapped cell on the selected text. prePosition is taken before the new
            // position is stored.
            @Override
            public void position(int position) {
                prePosition = textSelect.textData.gradientPosition;
                textSelect.textData.gradientBackgroundPosition = position;
            }
        });
        // Five columns per row, scrolling vertically.
        reGradientBackground.setLayoutManager(new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false));
        reGradientBackground.setAdapter(gradientBackgroundAdapter);
    }

    /**
     * Solid color grid for the text background, five columns, backed by the shared preset color
     * list.
     */
    private void buildReColorBackground() {

        colorBackgroundAdapter = new ColorSquareAdapter(listColor);

        colorBackgroundAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorBackground(color);
            }

            // 0 is the ARGB int with zero alpha, so "none" sets a fully transparent background
            // rather than removing a value.
            @Override
            public void noneSelect() {
                changeColorBackground(0);
            }

            @Override
            public void pickerSelect() {
                // The chosen color arrives through the picker result for REQUEST_COLOR_BACKGROUND.
                showDialogPicker(REQUEST_COLOR_BACKGROUND);
            }

            @Override
            public void position(int position) {

                // The tap position is stored only while a text with data is selected. prePosition
                // keeps the earlier position, so it must be read before the overwrite.
                if(textSelect!=null && textSelect.textData!=null) {
                    prePosition = textSelect.textData.colorBackgroundPosition;
                    textSelect.textData.colorBackgroundPosition = position;
                } else {
                    // With no selected text, only an event key is passed to o4_2.x and both
                    // positions stay unchanged.
                    o4_2.x(mFirebaseAnalytics, "scr_option_fragment_text_select_null");
                }

            }


        });
        reColorBackground.setLayoutManager(new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false));
        reColorBackground.setAdapter(colorBackgroundAdapter);

    }

}
