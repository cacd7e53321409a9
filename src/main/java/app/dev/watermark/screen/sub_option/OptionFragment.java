/*
 * Drives the option panels under the editor canvas for whichever text view (textSelect) or sticker
 * (stickerViewSelected) is selected; enterText, enterSticker and selectedView leave at most one of
 * the two set. Menu clicks reveal child panels and sliding sub panels, whose lists, seek bars,
 * wheels and edit fields write into the selected TextData or StickerView; text edits end in
 * updateViewText. A move first captures a start matrix and then queues a history entry on one
 * shared single-thread executor, and undo and redo replay entries through updateViewHistoryTask.
 * Showing or hiding a sub panel animates the canvas height while a snapshot bitmap stands in for
 * the live views.
 */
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
import androidx.core.content.ContextCompat;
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
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.SelectFontTask;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.dev.watermark.helper.ConfigHelper;
import app.dev.watermark.notify.ViewClickRouter;
import app.dev.watermark.screen.create.palette.PaletteListener;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.task.WriteFile;
import app.dev.watermark.util.FileUtil;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.util.SharePreferenceUtil;
import app.dev.watermark.ws_view.WSSeekbarListener;
import app.dev.watermark.ws_view.dialog.TPDialogPalettePicker;
import app.dev.watermark.ws_view.scroll.TPScrollView;
import app.dev.watermark.ws_view.text.TextCanvas;
import app.dev.watermark.ws_view.text.TextData;
import com.takusemba.spotlight.OnTargetListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import dispatch.ActivityCallbackRunnable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.takusemba.spotlight.shape.Circle;

public class OptionFragment extends Fragment {
    /**
     * doSaveValuesMatrixSticker and doSaveValuesMatrixText call onSuccess right after storing the
     * start-matrix string, on the same thread that stored it. It is not called when their catch
     * swallows an exception, and the text version does not call it while wsPipView is null.
     */
    public interface OnSaveValuesTaskListener{
        void onSuccess();
    }

    /**
     * Length in milliseconds of the seek-bar animations in animationSb and animationStartPoint;
     * the panel slides elsewhere use their own literal 200.
     */
    private static final long DURATION_ANIMATION = 200;
    /**
     * These request codes hold the same numbers, 24 to 31, as the TYPE_ constants that
     * showDialogPicker and showGradientPicker compare against, so either name reaches the same
     * branch. buildReColorBackground and buildGradientBackground pass REQUEST_COLOR_BACKGROUND,
     * while the other list builders pass the bare numbers.
     */
    private static final int REQUEST_COLOR_BACKGROUND = 27;
    private static final int REQUEST_COLOR_TEXT = 26;
    private static final int REQUEST_BORDER = 25;
    private static final int REQUEST_SHADOW = 24;
    private static final int REQUEST_COLOR_WORD = 28;
    private static final int REQUEST_COLOR_FILL_DECORATION = 29;
    private static final int REQUEST_BORDER_BACKGROUND = 30;
    private static final int REQUEST_BORDER_STICKER = 31;
    private static final float MIN_HUE = 0f;
    private static final float MAX_HUE = 180f;
    public static final String TAG = "optionFragment";
    /**
     * The same preset list objects go to every adapter of their kind: listColor to eight color
     * adapters, listGradient to three gradient adapters and listPalette to the palette adapter.
     */
    List<Integer> listColor = ColorPresets.getDefaultColors();
    List<GradientModel> listGradient = ColorPresets.getDefaultGradients();
    List<PaletteModel> listPalette = ColorPresets.getDefaultPalettes();
    ColorSquareAdapter colorBackgroundAdapter;
    ColorSquareAdapter colorStickerAdapter;
    ColorSquareAdapter colorTextAdapter;
    ColorAdapter wordColorTextAdapter;
    /**
     * borderColorAdapter serves the border drawn around the text background
     * (reColorBorderBackground); the outline around the letters themselves uses colorAdapterBorder
     * instead.
     */
    ColorAdapter borderColorAdapter;
    ColorAdapter colorAdapterShadow;
    GradientAdapter gradientBackgroundAdapter;
    GradientAdapter gradientColorTextAdapter;

    PaletteAdapter paletteAdapter;
    LetterAdapter letterTextAdapter;

    /**
     * Font list shown by reFont; buildReFont puts two null entries at its front, so real fonts
     * begin at index 2 and the font name searches over fontAdapter.getListFont() start there.
     */
    List<FontDetailsModel> typefaceList;

    FontAdapter fontAdapter;
    /**
     * Host screen, set in onActivityCreated; it is null before then, and several methods return
     * early or skip their work while it is.
     */
    CreateActivity activity;
    /**
     * Current selection. After enterText, enterSticker or selectedView at most one of these two is
     * non-null, and each of those methods clears viewSelected and redraws whichever view it drops.
     */
    public StickerView stickerViewSelected = null;
    public TextTouchCanvas textSelect = null;
    private View view;
    private RelativeLayout llPip;
    private WSPipView wsPipView;
    private ViewGroup llContainer;
    /**
     * True while the matching sub panel is slid up. showSubText and showSubSticker set one flag
     * and clear the other, and hideSubText and hideSubSticker return early when their flag is
     * already false.
     */
    public boolean subTextShow;
    public boolean subStickerShow;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * fragment; every delayed panel refresh, posted font selection and background-scroll task in
     * this class goes through it.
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
    /**
     * Pixels moved per long-press repeat of an arrow button, from 0.7 dp cast to int in
     * onActivityCreated. The cast truncates, so 2.1 would become 2 and anything under 1 would
     * become 0.
     */
    private int dimenToTranslate;
    /**
     * Snapshot bitmap made by setUpValues at a third of the picture bitmap's size; drawTempBitmap
     * repaints it through displayCanvas, the pickers receive it, and displayPipView shows it while
     * the canvas height animates.
     */
    private Bitmap tempDisplay;
    /**
     * Picture matrix read at the end of a canvas-height animation before the new one is set;
     * updateNewPositionView inverts it to move each child by the change.
     */
    private Matrix oldPipMatrix;
    private Canvas displayCanvas;
    private WSPipView displayPipView;
    View leftAlignSticker ;
    View topAlignSticker ;
    View rightAlignSticker;
    View bottomAlignSticker;
    View centerHorAlignSticker ;
    View centerVerAlignSticker ;
    /**
     * Canvas area size from setSizeAble; widthAble is the width every fit-center uses and
     * heightAble the full height that the sub panel offsets are subtracted from.
     */
    private int widthAble;
    private int heightAble;
    /**
     * Sub panel heights, re-read from the views on every show and hide. onActivityCreated starts
     * both at 200 dp so they are usable before the first layout; the canvas offsets for both
     * panels are taken from heightSubText.
     */
    private float heightSubText;
    private int heightSubSticker;
    /**
     * animationPipCheck resizes the canvas only while this is 0, its starting value.
     */
    public int currentPositionSubSticker = 0;
    /**
     * Seek-bar bounds. Each check method passes a pair to AppUtils.invertRange and the matching
     * listener passes the same pair to AppUtils.range, written either through these constants or
     * as literals. Keep each pair identical in both places, or a bar restored from stored data
     * will map to a different value once dragged.
     */
    private static final float MIN_OPACITY = 20;
    private static final float MAX_OPACITY = 255;
    private static final float MIN_SPACING = -0.2f;
    private static final float MAX_SPACING = 0.6f;
    private static final float MIN_LINE = -20;
    private static final float MAX_LINE = 100;
    /**
     * Blur is given high then low, 100 before 70, and checkShadow and listenerShadowSb both pass
     * the pair in that order.
     */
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
    /**
     * Equals the number of null slots buildReFont puts in front of the fonts; the font searches
     * and addFontAndSelect write this 2 as a literal.
     */
    private static final int INDEX_START_OF_LIST_FONT = 2;
    private static final float MAX_SIZE_BORDER_BACKGROUND = 8;
    private static final float MIN_SIZE_BORDER_BACKGROUND = 1;
    /**
     * Set in onActivityCreated and passed to every o4_2.logEvent call, so it is still null for any
     * event sent before that.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Implemented by the host. setOptionListener must run before the edit, copy, eraser and
     * remove-background actions fire, since the calls to it here do not check for null.
     */
    public interface OptionListener{
        void editTextClick();
        void copyTextClick();
        /**
         * copyStickerValues passes an OptionCallbackListener built with code 0 as this callback.
         */
        void copyStickerClick(OnCopyListener copyListener);

        void onOpenEraser(Bitmap bitmap);
        void onOpenRemoveBg(Bitmap bitmap);
    }

    private OptionListener optionListener;
    /**
     * One slot shared by every list and picker: each position callback stores the old index here
     * before writing the new one, and the pickers' onCancel, selectPreFont and a cancelled font
     * import write it back. Only the latest change is kept, so if another list was touched before
     * a cancel, the cancelled field receives that other list's old index.
     */
    private int prePosition;
    /**
     * Start values for history entries: the sticker and text strings hold the pip-relative matrix
     * captured before a move, the sticker one with the total degree and start angle on two more
     * lines, and the copy string holds the id of the sticker being copied.
     */
    private String startValuesTouchStickerTask;
    private String startValuesCopyStickerTask;
    private String startValuesTouchTextTask;
    /**
     * Last end height handed to animationPipView; a request with the same end is dropped. It
     * starts at 0, so a first request that ends at 0 is dropped too.
     */
    int valueEndPreTask;

    /**
     * Given to HistoryEditTask.checkSateUndoRedo by refreshUndoRedoState; each reported flag turns
     * the host's undo or redo control on or off.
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
     * Each one-line static method below passes its arguments straight to one method of this class,
     * giving the callback classes that hold a fragment a way into its private members. A
     * forwarder's name need not match its target, so follow the call rather than the name.
     */
    public static void forwardControlsStickerClick23(OptionFragment fragment, View view) { fragment.onRemoveStickerClick(view); }
    public static void forwardPickerColorDialog81(OptionFragment fragment, TPDialogPickerColor dialog) { fragment.runColorPickerAction(dialog); }
    public static void forwardControlsTextClick52(OptionFragment fragment, View view) { fragment.toggleTextBold(view); }
    public static void forwardMenuBackgroundTextAction42(OptionFragment fragment) { fragment.scrollBackgroundForRound(); }
    public static void forwardUpSticker88(OptionFragment fragment) { fragment.onUpStickerBackMenu(); }
    public static void forwardStartPointAnimation92(StartPointSeekBar seekBar, ValueAnimator animator) { updateStartPointProgress(seekBar, animator); }
    public static void forwardControlsStickerAction11(OptionFragment fragment) { fragment.alignStickerLeft(); }
    public static void forwardStickerUpAction89(OptionFragment fragment) { fragment.onUpStickerChecks(); }
    public static void forwardMainViewClick0(OptionFragment fragment, View view) { fragment.onMainViewClick(view); }
    public static void forwardPipViewAnimation90(OptionFragment fragment, ValueAnimator animator) { fragment.updatePipViewAnimation(animator); }
    public static void forwardSelectFontPosition(OptionFragment fragment, int position) { fragment.selectFontPosition(position); }
    public static void forwardCurveTextSeekBarClick72(OptionFragment fragment, View view) { fragment.onCurveTextReset(view); }
    public static void forwardControlsStickerAction5(OptionFragment fragment) { fragment.alignStickerTop(); }
    public static void forwardToolsStickerClick1(OptionFragment fragment, View view) { fragment.onEraserClick(view); }
    public static void forwardRemoveDialogConfirm84(TPDialogConfirmYN dialog, View view) { dismissRemoveDialog(dialog, view); }
    public static void forwardViewHistoryUpdate101(OptionFragment fragment, BaseWSView wsView, HistoryEditModel model) { fragment.copyStickerFromHistory(wsView, model); }
    public static void forwardMenuBackgroundTextAction40(OptionFragment fragment) { fragment.scrollBackgroundForPadding(); }
    public static void forwardControlsStickerClick10(OptionFragment fragment, View view) { fragment.onAlignStickerBottomClick(view); }
    public static void forwardControlsStickerClick22(OptionFragment fragment, View view) { fragment.onAlignStickerMiddleClick(view); }
    public static void forwardMenuBackgroundTextClick38(OptionFragment fragment, View view) { fragment.showBackgroundGradient(view); }
    public static void forwardMenuBackgroundTextClick44(OptionFragment fragment, View view) { fragment.openBackgroundImageText(view); }
    public static void forwardColorTextClick59(OptionFragment fragment, View view) { fragment.openTextImage(view); }
    public static void forwardSaveValuesMatrixText97(OptionFragment fragment, OnSaveValuesTaskListener listener) { fragment.doSaveValuesMatrixText(listener); }
    public static void forwardMenuBackgroundTextClick36(OptionFragment fragment, View view) { fragment.showBackgroundColor(view); }
    public static void forwardMenuTextClick68(OptionFragment fragment, View view) { fragment.clickMenuTextSize(view); }
    public static void forwardAddNewFont76(OptionFragment fragment, Typeface typeface, String fileName) { fragment.selectOrAddFont(fileName, typeface); }
    public static void forwardMenuBackgroundTextClick43(OptionFragment fragment, View view) { fragment.showBackgroundRound(view); }
    public static void forwardColorTextClick55(OptionFragment fragment, View view) { fragment.chooseTextGradient(view); }
    public static void forwardMenuStickerClick28(OptionFragment fragment, View view) { fragment.showStickerOpacity(view); }
    public static void forwardMenuStickerClick29(OptionFragment fragment, View view) { fragment.showStickerBorder(view); }
    public static void forwardReLetterTextBuild73(OptionFragment fragment, int position) { fragment.selectLetter(position); }
    public static void forwardColorTextClick56(OptionFragment fragment, View view) { fragment.chooseTextPalette(view); }
    public static void forwardUndoRedoStateCheck102(OptionFragment fragment) { fragment.refreshUndoRedoState(); }
    public static void forwardMenuTextClick64(OptionFragment fragment, View view) { fragment.showTextOpacity(view); }
    public static void forwardMenuTextClick69(OptionFragment fragment, View view) { fragment.clickMenuTextCurve(view); }
    public static void forwardMenuColorStickerClick34(OptionFragment fragment, View view) { fragment.showStickerColor(view); }
    public static void forwardControlsStickerClick25(OptionFragment fragment, View view) { fragment.showStickerHue(view); }
    public static void forwardControlsStickerClick19(OptionFragment fragment, View view) { fragment.onAlignStickerCenterClick(view); }
    public static void forwardMenuTextClick63(OptionFragment fragment, View view) { fragment.showTextSpace(view); }
    public static void forwardControlsStickerAction6(OptionFragment fragment) { fragment.postAlignStickerTop(); }
    public static void forwardControlsTextClick49(OptionFragment fragment, View view) { fragment.alignTextCenter(view); }
    public static void forwardControlsTextClick53(OptionFragment fragment, View view) { fragment.toggleTextUnderline(view); }
    public static void forwardFlipStickerClick3(OptionFragment fragment, View view) { fragment.flipStickerVertical(view); }
    public static void forwardSaveHistoryMatrixSticker96(OptionFragment fragment) { fragment.doSaveHistoryMatrixSticker(); }
    public static void forwardControlsStickerClick13(OptionFragment fragment, View view) { fragment.onAlignStickerLeftClick(view); }
    public static void forwardControlsStickerAction9(OptionFragment fragment) { fragment.postAlignStickerBottom(); }
    public static void forwardGradientPickerDialog79(OptionFragment fragment, TPDialogGradientPicker dialog) { fragment.runGradientPickerAction(dialog); }
    public static void forwardTutorialFontClick71(Spotlight spotlight, View view) { previousTutorialStep(spotlight, view); }
    public static void forwardTutorialFontClick70(Spotlight spotlight, View view) { nextTutorialStep(spotlight, view); }
    public static void forwardCheckShowOption83(OptionFragment fragment) { fragment.applyShowOption(); }
    public static void forwardMenuStickerClick32(OptionFragment fragment, View view) { fragment.showStickerTool(view); }
    public static void forwardControlsTextClick50(OptionFragment fragment, View view) { fragment.alignTextRight(view); }
    public static void forwardMenuBackgroundTextClick41(OptionFragment fragment, View view) { fragment.showBackgroundPadding(view); }
    public static void forwardControlsTextClick54(OptionFragment fragment, View view) { fragment.toggleTextItalic(view); }
    public static void forwardSaveValuesMatrixSticker95(OptionFragment fragment, OnSaveValuesTaskListener listener) { fragment.doSaveValuesMatrixSticker(listener); }
    public static void forwardControlsStickerClick16(OptionFragment fragment, View view) { fragment.onAlignStickerRightClick(view); }
    public static void forwardToolsStickerClick2(OptionFragment fragment, View view) { fragment.onRemoveBgClick(view); }
    public static void forwardStickerClick(OptionFragment fragment, View view) { fragment.copyStickerValues(view); }
    public static void runClickColorText(OptionFragment fragment, View view) { fragment.chooseTextColor(view); }
    public static void runClickControlsText46(OptionFragment fragment, View view) { fragment.onCopyTextClick(view); }
    public static void runClickControlsText47(OptionFragment fragment, View view) { fragment.onRemoveTextClick(view); }
    public static void runClickControlsTextAlt(OptionFragment fragment, View view) { fragment.toggleTextUpper(view); }
    public static void runClickFlipSticker(OptionFragment fragment, View view) { fragment.flipStickerHorizontal(view); }
    public static void runClickMenuText(OptionFragment fragment, View view) { fragment.showTextControls(view); }
    public static void runClickMenuText61(OptionFragment fragment, View view) { fragment.showTextFont(view); }
    public static void invokeClickMenuText(OptionFragment fragment, View view) { fragment.showTextColor(view); }
    public static void runClickMenuText65(OptionFragment fragment, View view) { fragment.showTextShadow(view); }
    public static void runClickMenuSticker26(OptionFragment fragment, View view) { fragment.showStickerControls(view); }
    public static void runClickMenuSticker(OptionFragment fragment, View view) { fragment.showStickerFlip(view); }
    public static void runClickControlsStickerOne(OptionFragment fragment) { fragment.postAlignStickerLeft(); }
    public static void runClickControlsStickerThree(OptionFragment fragment) { fragment.postAlignStickerRight(); }
    public static void runClickControlsStickerFour(OptionFragment fragment) { fragment.postAlignStickerCenter(); }
    public static void runSetPositionFontsForTemplate(OptionFragment fragment) { fragment.doSetPositionFontsForTemplate(); }
    public static void runClickControlsSticker17(OptionFragment fragment) { fragment.alignStickerCenter(); }
    public static void runClickControlsStickerTwo(OptionFragment fragment) { fragment.alignStickerRight(); }
    public static void runClickControlsSticker20(OptionFragment fragment) { fragment.alignStickerMiddle(); }
    public static void runSaveHistoryMatrixText(OptionFragment fragment) { fragment.doSaveHistoryMatrixText(); }
    public static void runAddNewFont(OptionFragment fragment, Typeface typeface, String fontName) { fragment.addFontAndSelect(typeface, fontName); }
    public static void runShowPalettePicker(OptionFragment fragment, TPDialogPalettePicker dialog) { fragment.runPalettePickerAction(dialog); }
    public static void runUpdateViewHistoryTask(OptionFragment fragment, BaseWSView view) { fragment.removeViewFromHistory(view); }
    public static void runHideAnimationSub(View view) { hideView(view); }
    /**
     * Takes the path of a picked font file and accepts it only when the text after its last dot is
     * otf or ttf in any case, so Logo.TTF passes. Anything else shows the wrong-format dialog, and
     * any exception on the way shows its message in an error dialog.
     */
    private void addNewFont(String urlFile) {
        // extension of the file
        String strPath = urlFile.substring(urlFile.lastIndexOf(".") + 1);
        try {
            //********************* CHECK FORMAT OF FILE */
            if (strPath.equalsIgnoreCase("otf")
                    || strPath.equalsIgnoreCase("ttf")) {
                // The copy into internal fonts runs first and the typeface is then built from the
                // source path, both before the source file is deleted. The boolean from
                // saveFontToInternal is not read, so a name already stored still becomes the
                // selected font.
                saveFontToInternal(urlFile);
                addNewFont(Typeface.createFromFile(urlFile), urlFile.substring(urlFile.lastIndexOf("/") + 1));
                // The picked file is removed once its copy and typeface exist.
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
     * Animates a seek bar from its current progress to value over DURATION_ANIMATION; each frame
     * goes to an AnimatorUpdateDispatcher built with code 3 and the bar. A target equal to the
     * current progress still runs a 200 ms animation that changes nothing.
     */
    private void animationSb(SeekBar sb, int value) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(sb.getProgress(), value);
        valueAnimator.setDuration(DURATION_ANIMATION);
        valueAnimator.addUpdateListener(new AnimatorUpdateDispatcher(3,sb));
        valueAnimator.start();
    }

    /**
     * StartPointSeekBar version of animationSb; its frames go to an AnimatorUpdateDispatcher built
     * with code 2.
     */
    private void animationStartPoint(StartPointSeekBar sb, int value) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(sb.getProgress(), value);
        valueAnimator.setDuration(DURATION_ANIMATION);
        valueAnimator.addUpdateListener(new AnimatorUpdateDispatcher(2,sb));
        valueAnimator.start();
    }

    /**
     * Builds the five-column background gradient grid. A tapped entry whose startColor is 23
     * clears the background gradient, 24 opens the custom gradient picker for the background, and
     * any other entry is applied as it is; every path but the picker redraws the text.
     */
    private void buildGradientBackground() {
        gradientBackgroundAdapter = new GradientAdapter(listGradient);
        gradientBackgroundAdapter.setGradientListener(new GradientAdapter.GradientListener() {
            @Override
            public void gradientClick(GradientModel gradientModel) {
                int start = gradientModel.startColor;
                if(start == 23) {
                    textSelect.textData.setGradientBackground(null);
                    updateViewText();
                } else if(start == 24) {
                    showGradientPicker(REQUEST_COLOR_BACKGROUND);
                } else {
                    textSelect.textData.setGradientBackground(gradientModel);
                    updateViewText();
                }


            }

            @Override
            public void position(int position) {
                // No null check here, so a text must be selected when this list reports a
                // position. The old index goes to prePosition for the picker's onCancel.
                prePosition = textSelect.textData.gradientBackgroundPosition;
                textSelect.textData.gradientBackgroundPosition = position;
            }
        });
        reGradientBackground.setLayoutManager(new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false));
        reGradientBackground.setAdapter(gradientBackgroundAdapter);
    }

    /**
     * Builds the five-column background color grid. none passes 0 as the color, and picker opens
     * the color dialog with REQUEST_COLOR_BACKGROUND, whose number matches
     * TYPE_COLOR_BACKGROUND_TEXT.
     */
    private void buildReColorBackground() {

        colorBackgroundAdapter = new ColorSquareAdapter(listColor);

        colorBackgroundAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorBackground(color);
            }

            @Override
            public void noneSelect() {
                changeColorBackground(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(REQUEST_COLOR_BACKGROUND);
            }

            @Override
            public void position(int position) {

                if(textSelect!=null && textSelect.textData!=null) {
                    prePosition = textSelect.textData.colorBackgroundPosition;
                    textSelect.textData.colorBackgroundPosition = position;
                } else {
                    // With no selected text, only an event key is passed to o4_2.logEvent and both
                    // positions stay unchanged.
                    o4_2.logEvent(mFirebaseAnalytics, "scr_option_fragment_text_select_null");
                }

            }


        });
        reColorBackground.setLayoutManager(new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false));
        reColorBackground.setAdapter(colorBackgroundAdapter);

    }


    /**
     * Static entry for the word color menu: through chooseTextWordColor it logs, fills the letter
     * grid and slides in the word color sub panel.
     */
    public static void callClickColorText(OptionFragment fragment, View view) {
        fragment.chooseTextWordColor(view);
    }

    /**
     * Despite the parameter name, position receives a color int: from colorSelect, from the
     * picker, or 0 from none. A text must be selected.
     */
    private void changeShadowColor(int position) {
        textSelect.textData.colorShadow = position;
        updateViewText();

    }

    /**
     * As in changeShadowColor, position carries a color int, and a selected text is required.
     */
    private void changeBorderColor(int position) {
        textSelect.textData.colorBorder = position;
        updateViewText();
    }

    /**
     * No updateViewText follows, since that method acts only on textSelect; nothing happens with
     * no sticker selected.
     */
    private void changeBorderStickerColor(int color) {
        if (stickerViewSelected != null) {
            stickerViewSelected.setColorBorder(color);
        }
    }

    /**
     * position carries a color int here too, and textSelect is not null-checked.
     */
    private void changeColorBorderBackground(int position) {

        textSelect.textData.colorBorderBackground = position;
        updateViewText();

    }

    private void changeColorDecoration(int color) {
        if (stickerViewSelected != null) {
            stickerViewSelected.setColorFill(color);
        }
    }

    /**
     * Null-safe, unlike most of the text color setters, so the list and the picker can call it
     * with no text selected.
     */
    private void changeColorText(int color) {
        if (textSelect != null && textSelect.textData != null) {
            textSelect.textData.setColorText(color);
            updateViewText();
        }
    }

    private void changeColorBackground(int color) {
        textSelect.textData.setColorBackground(color);
        updateViewText();
    }

    /**
     * A color of 0 removes every per-letter color. Any other color is set on the letters selected
     * in letterTextAdapter, and the adapter's whole list is copied into a new ArrayList before
     * being stored, so later edits in the adapter do not change the stored list until this runs
     * again.
     */
    private void changeColorWord(int color) {
        if (textSelect != null && textSelect.textData != null) {

            if (color == 0) {
                letterTextAdapter.setListColor(null);
                textSelect.textData.setColorWord(null);
                updateViewText();
                return;
            }

            letterTextAdapter.setColorForSelect(color);
            ArrayList<Integer> res = new ArrayList<>(letterTextAdapter.getListColor());
            textSelect.textData.setColorWord(res);
            updateViewText();
        }
    }

    /**
     * The letter grid, ten letters per row, starts with empty content; checkColorWord fills it
     * from the selected text when the word color sub panel opens.
     */
    private void buildReLetterText() {

        letterTextAdapter = new LetterAdapter("");
        letterTextAdapter.setLetterListener(new OptionCallbackListener(this, 2));

        reLetterText.setLayoutManager(new GridLayoutManager(getContext(), 10, GridLayoutManager.VERTICAL, false));
        reLetterText.setAdapter(letterTextAdapter);

    }

    /**
     * Word color strip. Its position callback stores nothing, so cancelling the word picker has no
     * list index to restore, matching the empty TYPE_COLOR_WORD branch in showDialogPicker's
     * onCancel. The picker opens with 28, TYPE_COLOR_WORD.
     */
    private void buildReColorTextWord() {

        wordColorTextAdapter = new ColorAdapter(listColor);
        wordColorTextAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorWord(color);
            }

            @Override
            public void noneSelect() {
                changeColorWord(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(28);
            }

            @Override
            public void position(int index) {

            }
        });

        reColorTextWord.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorTextWord.setAdapter(wordColorTextAdapter);

    }


    /**
     * Shows the back button only while a sliding sub panel of the visible main panel is up: any of
     * ten text sub panels, or any of three sticker ones. When neither llSubText nor llSubSticker
     * is visible, the button is left as it is.
     */
    private void checkBackMenu() {
        if (isVisible(llSubText)) {
            if (!isVisible(llGradientSubColorText) && !isVisible(llPaletteSubColorText)
                    && !isVisible(llColorSubColorText) && !isVisible(llWordSubColorText)
                    && !isVisible(llGradientSubBackgroundText) && !isVisible(llColorSubBackgroundText)
                    && !isVisible(llOpacitySubBackgroundText) && !isVisible(llBorderSubBackgroundText)
                    && !isVisible(llPaddingSubBackgroundText) && !isVisible(llRoundSubBackgroundText)) {
                btnBackSubMenu.setVisibility(View.INVISIBLE);
            } else {
                btnBackSubMenu.setVisibility(View.VISIBLE);
            }
        } else if (isVisible(llSubSticker)) {
            if (!isVisible(llGradientSubSticker) && !isVisible(llColorSubSticker) && !isVisible(llHueSubSticker)) {
                btnBackSubMenu.setVisibility(View.INVISIBLE);
            } else {
                btnBackSubMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the background warning while the text is filled with an image (imageText set) and
     * hides it otherwise; changeImageText calls this after every image change.
     */
    private void checkBackground() {
        if (textSelect != null) {
            // Warn when the text is filled with an image
            if (textSelect.textData.imageText != null) {
                tvWaringBackground.setVisibility(View.VISIBLE);
            } else {
                tvWaringBackground.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Like the other check methods, turns stored values back into seek-bar progress with
     * AppUtils.invertRange, animates each bar there, and selects and scrolls to the stored list
     * position. Border opacity uses 20 to 255 and border size 1 to 8, the same pairs
     * listenerBackgroundSb passes to AppUtils.range.
     */
    private void checkBorderBackground() {
        if (textSelect != null) {
            animationSb(sbOpacityBorderBackground, (int) AppUtils.invertRange(textSelect.textData.borderBackgroundOpacity, 20f, 255f));
            animationSb(sbSizeBorderBackground, (int) AppUtils.invertRange(textSelect.textData.sizeBorderBackground, 1f, 8f));
            borderColorAdapter.setSelected(textSelect.textData.colorBorderBackgroundPosition);
            reColorBorderBackground.scrollToPosition(textSelect.textData.colorBorderBackgroundPosition);

        }
    }

    /**
     * Marks and scrolls to the stored background color position in the grid set up by
     * buildReColorBackground.
     */
    private void checkColorBackground() {
        if (textSelect != null) {
            colorBackgroundAdapter.setSelect(textSelect.textData.colorBackgroundPosition);
            reColorBackground.scrollToPosition(textSelect.textData.colorBackgroundPosition);

        }
    }

    private void checkColor() {
        if (textSelect != null) {
            colorTextAdapter.setSelect(textSelect.textData.colorPosition);
            reColorText.scrollToPosition(textSelect.textData.colorPosition);

        }


    }

    /**
     * Bounds 2 and 15 equal MIN_BORDER and MAX_BORDER, which listenerBorderSb uses for the same
     * bar.
     */
    private void checkBorder() {
        if (textSelect != null) {
            animationSb(sbSizeBorderText, (int) AppUtils.invertRange(textSelect.textData.sizeBorder, 2f, 15f));
            colorAdapterBorder.setSelected(textSelect.textData.borderPosition);
            reColorBorder.scrollToPosition(textSelect.textData.borderPosition);

        }
    }

    /**
     * Bounds come from the selected sticker's own MIN_BORDER and MAX_BORDER, the same fields
     * listenerBorderSticker reads.
     */
    private void checkBorderSticker() {
        if (stickerViewSelected != null) {
            animationSb(sbSizeBorderSticker, (int) AppUtils.invertRange(stickerViewSelected.sizeBorder, stickerViewSelected.MIN_BORDER, stickerViewSelected.MAX_BORDER));
            colorAdapterBorderSticker.setSelected(stickerViewSelected.colorBorderPosition);
            reColorBorderSticker.scrollToPosition(stickerViewSelected.colorBorderPosition);

        }
    }

    /**
     * Text outline color strip; picker request 25 is TYPE_BORDER_TEXT.
     */
    private void buildReColorBorder() {
        colorAdapterBorder = new ColorAdapter(listColor);
        colorAdapterBorder.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeBorderColor(color);
            }

            @Override
            public void noneSelect() {
                changeBorderColor(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(25);
            }

            // Writes without a null check, so a text must be selected.
            @Override
            public void position(int index) {
                prePosition = textSelect.textData.borderPosition;
                textSelect.textData.borderPosition = index;

            }
        });

        reColorBorder.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorBorder.setAdapter(colorAdapterBorder);


    }

    /**
     * Sticker border color strip; request 31 is TYPE_COLOR_BORDER_STICKER. Its position callback
     * skips the update when no sticker is selected.
     */
    private void buildReColorBorderSticker() {
        colorAdapterBorderSticker = new ColorAdapter(listColor);
        colorAdapterBorderSticker.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeBorderStickerColor(color);
            }

            @Override
            public void noneSelect() {
                changeBorderStickerColor(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(31);
            }

            @Override
            public void position(int index) {
                if (stickerViewSelected != null) {
                    prePosition = stickerViewSelected.colorBorderPosition;
                    stickerViewSelected.colorBorderPosition = index;
                }

            }
        });

        reColorBorderSticker.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorBorderSticker.setAdapter(colorAdapterBorderSticker);


    }

    /**
     * Color strip for the border around the text background; request 30 is
     * TYPE_COLOR_BACKGROUND_BORDER.
     */
    private void buildReColorBorderBackground() {
        borderColorAdapter = new ColorAdapter(listColor);
        borderColorAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorBorderBackground(color);
            }

            @Override
            public void noneSelect() {
                changeColorBorderBackground(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(30);
            }

            @Override
            public void position(int index) {
                prePosition = textSelect.textData.colorBorderBackgroundPosition;
                textSelect.textData.colorBorderBackgroundPosition = index;

            }
        });

        reColorBorderBackground.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorBorderBackground.setAdapter(borderColorAdapter);

    }

    /**
     * Five-column sticker fill grid; request 29 is TYPE_COLOR_STICKER, the same code the sticker
     * gradient list sends to showGradientPicker.
     */
    private void buildReColorDecoration() {
        colorStickerAdapter = new ColorSquareAdapter(listColor);
        colorStickerAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorDecoration(color);
            }

            @Override
            public void noneSelect() {
                changeColorDecoration(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(29);
            }

            @Override
            public void position(int index) {
                if (stickerViewSelected != null) {
                    prePosition = stickerViewSelected.colorFillPosition;
                    stickerViewSelected.colorFillPosition = index;
                }

            }
        });
        reColorSticker.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        reColorSticker.setAdapter(colorStickerAdapter);


    }

    /**
     * Shadow color strip; request 24 is TYPE_SHADOW.
     */
    private void buildReColorShadow() {
        colorAdapterShadow = new ColorAdapter(listColor);
        colorAdapterShadow.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeShadowColor(color);
            }

            // Same effect as changeShadowColor(0): shadow color 0, then a redraw.
            @Override
            public void noneSelect() {
                textSelect.textData.colorShadow = 0;
                updateViewText();
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(24);
            }

            @Override
            public void position(int index) {
                prePosition =  textSelect.textData.shadowPosition;
                textSelect.textData.shadowPosition = index;

            }
        });

        reColorShadow.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorShadow.setAdapter(colorAdapterShadow);


    }


    /**
     * Five-column palette grid. model.listColor must hold at least one color, since its first
     * entry is read to spot the custom entry; none clears the palette.
     */
    private void buildRePalette() {
        paletteAdapter = new PaletteAdapter(listPalette);
        paletteAdapter.setPaletteListener(new PaletteListener() {
            @Override
            public void paletteClick(PaletteModel model) {
                // A first color of 24 marks the custom palette entry
                if (model.listColor.get(0) == 24) {
                    showPalettePicker();
                } else {
                    textSelect.textData.setPalette(model);
                    updateViewText();
                }


            }

            @Override
            public void noneClick() {
                textSelect.textData.setPalette(null);
                updateViewText();


            }

            @Override
            public void position(int index) {
                prePosition = textSelect.textData.palettePosition;
                textSelect.textData.palettePosition = index;

            }
        });
        rePalette.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        rePalette.setAdapter(paletteAdapter);


    }

    /**
     * Text gradient grid: 23 clears, 24 opens the gradient picker with TYPE_COLOR_TEXT, other
     * entries apply. With no text selected nothing is stored.
     */
    private void buildReGradientTextColor() {
        gradientColorTextAdapter = new GradientAdapter(listGradient);
        gradientColorTextAdapter.setGradientListener(new GradientAdapter.GradientListener() {

            @Override
            public void gradientClick(GradientModel model) {
                if (textSelect != null) {
                    // 23 marks the "none" entry, 24 the custom gradient entry
                    if(model.startColor ==23){
                        textSelect.textData.setGradientText(null);
                    }else if(model.startColor ==24){
                        showGradientPicker(26);
                    }else {
                        textSelect.textData.setGradientText(model);
                    }
                }
                // Runs even after the picker opens or with no selection; updateViewText checks
                // textSelect itself.
                updateViewText();
            }

            @Override
            public void position(int index) {
                if (textSelect != null) {
                    prePosition = textSelect.textData.gradientPosition;
                    textSelect.textData.gradientPosition = index;
                }

            }


        });
        reGradientColorText.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        reGradientColorText.setAdapter(gradientColorTextAdapter);


    }

    /**
     * Sticker gradient grid; it returns at once with no sticker. 29 sends the custom entry to
     * showGradientPicker as TYPE_COLOR_STICKER, and no updateViewText follows since that method
     * only handles text.
     */
    private void buildReGradientDecoration() {
        gradientStickerAdapter = new GradientAdapter(listGradient);
        gradientStickerAdapter.setGradientListener(new GradientAdapter.GradientListener() {

            @Override
            public void gradientClick(GradientModel model) {
                if (stickerViewSelected == null) {
                    return;
                }
                // 23 marks the "none" entry, 24 the custom gradient entry
                if(model.startColor ==23){
                    stickerViewSelected.setGradientModel(null);
                }else if(model.startColor ==24){
                    showGradientPicker(29);
                }else {
                    stickerViewSelected.setGradientModel(model);
                }

            }

            @Override
            public void position(int index) {
                if (stickerViewSelected == null) {
                    return;
                }
                prePosition = stickerViewSelected.gradientPosition;
                stickerViewSelected.gradientPosition = index;
            }


        });

        reGradientColorSticker.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        reGradientColorSticker.setAdapter(gradientStickerAdapter);


    }

    /**
     * Text fill grid. none passes -1, which as an Android ARGB int is opaque white, not the 0 that
     * the other lists pass; request 26 is TYPE_COLOR_TEXT.
     */
    private void buildReColorText() {

        colorTextAdapter = new ColorSquareAdapter(listColor);
        colorTextAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorText(color);
            }

            @Override
            public void noneSelect() {
                changeColorText(-1);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(26);
            }


            @Override
            public void position(int index) {
                if (textSelect != null && textSelect.textData != null) {
                    prePosition = textSelect.textData.colorPosition;
                    textSelect.textData.colorPosition = index;
                }
            }
        });
        reColorText.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        reColorText.setAdapter(colorTextAdapter);

    }

    /**
     * Builds the two-column font grid from loadTypefaceAsset, which needs activity set first. A
     * tap on a real font stores its typeface and name and redraws; a tap on a null slot opens the
     * font shop at position 0 or the file import at any other null position.
     */
    private void buildReFont() {
        // The two leading empty slots are the shop and import entries
        typefaceList = loadTypefaceAsset();
        typefaceList.add(0, null);
        typefaceList.add(0, null);

        fontAdapter = new FontAdapter(activity, typefaceList);
        fontAdapter.setFontListener(new FontAdapter.FontListener() {
            @Override
            public void fontSelected(FontDetailsModel font, int position) {
                if (textSelect != null) {
                    if (font != null) {
                        textSelect.textData.typeface = font.typeface;
                        textSelect.textData.fontName = font.name;
                        // Event key from the font name: lower-cased, with every character outside
                        // a to z, 0 to 9 and underscore replaced by an underscore, so Open
                        // Sans.ttf gives open_sans_ttf.
                        String title = font.name.toLowerCase().replaceAll("[^a-z0-9_]", "_");
                        o4_2.logEvent(mFirebaseAnalytics, "font_off_click_" + title);
                        updateViewText();
                    } else {
                        if (position == 0) {
                            o4_2.logEvent(mFirebaseAnalytics, "src_option_click_shop_fonts_online");
                            openShopFonts();
                        } else {
                            o4_2.logEvent(mFirebaseAnalytics, "src_option_click_import_fonts");
                            openImportFont();
                        }

                    }

                    // Runs for shop and import taps too, so that slot stays marked; a cancelled
                    // import puts fontPosition back from prePosition in onActivityResult.
                    fontAdapter.setSelected(position);
                }
            }

            @Override
            public void position(int index) {
                if (textSelect != null) {
                    prePosition = textSelect.textData.fontPosition;
                    textSelect.textData.fontPosition = index;
                }

            }
        });
        reFont.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        reFont.setAdapter(fontAdapter);
    }


    private void checkColorDecoration() {
        if (stickerViewSelected != null) {
            colorStickerAdapter.setSelect(stickerViewSelected.colorFillPosition);
            reColorSticker.scrollToPosition(stickerViewSelected.colorFillPosition);
        }
    }

    /**
     * Loads the text content and its base color into the letter grid, then the stored per-letter
     * colors when there are any. Any exception, including one from a null textSelect, is
     * swallowed, and the grid keeps whatever was set before the failure.
     */
    private void checkColorWord() {
        try {
            letterTextAdapter.setContext(textSelect.textData.content, textSelect.textData.getColorText());
            if (textSelect.textData.getListColorWord() != null) {
                letterTextAdapter.setListColor(textSelect.textData.getListColorWord());
            }
        } catch (Exception e) {
        }
    }

    /**
     * The curve value is passed raw, with no range mapping, and the curve listener writes the
     * bar's value back unchanged.
     */
    private void checkCurve() {
        if (textSelect != null) {
            animationStartPoint(sbCurveText, textSelect.textData.curve);
        }
    }

    /**
     * Only the index is restored; the typeface held in TextData is not touched.
     */
    private void checkFont() {
        if (textSelect != null) {
            int fontPosition = textSelect.textData.fontPosition;
            reFont.scrollToPosition(fontPosition);
            fontAdapter.setSelected(fontPosition);
        }
    }

    /**
     * Text gradient angle uses 0 to 90, as listenerColorTextSb does.
     */
    private void checkGradient() {
        if (textSelect != null) {
            animationSb(sbAngleGradientColorText, (int) AppUtils.invertRange(textSelect.textData.angleGradientText, 0, 90));
            gradientColorTextAdapter.setSel(textSelect.textData.gradientPosition);
            reGradientColorText.scrollToPosition(textSelect.textData.gradientPosition);
        }
    }

    private void checkGradientBackground() {
        if (textSelect != null) {
            animationSb(sbAngleGradientBackground, (int) AppUtils.invertRange(textSelect.textData.angleGradientBackground, 0, 90));
            gradientBackgroundAdapter.setSel(textSelect.textData.gradientBackgroundPosition);
            reGradientBackground.scrollToPosition(textSelect.textData.gradientBackgroundPosition);
        }
    }

    private void checkGradientDecoration() {
        if (stickerViewSelected != null) {
            gradientStickerAdapter.setSel(stickerViewSelected.gradientPosition);
            reGradientColorSticker.scrollToPosition(stickerViewSelected.gradientPosition);
            animationSb(sbAngleGradientSticker, (int) AppUtils.invertRange(stickerViewSelected.gradientAngle, 0, 90));
        }
    }

    /**
     * Returns true when a sticker is selected, so the sticker listeners read it as ready to edit.
     */
    private boolean checkNullSticker() {
        return stickerViewSelected != null;
    }

    private void checkOpacity() {
        if (textSelect != null) {
            animationSb(sbOpacityText, (int) AppUtils.invertRange(textSelect.textData.textOpacity, 20, 255));
        }
    }

    /**
     * Despite its name, restores only the hue bar, with bounds 0 to 180; sticker opacity is
     * restored by checkOpacityDecoration.
     */
    private void checkOpacityAndHue() {
        if (stickerViewSelected != null) {
            animationSb(sbHueSticker, (int) AppUtils.invertRange(stickerViewSelected.getHueValues(), 0, 180));
        }
    }

    private void checkOpacityBackground() {
        if (textSelect != null) {
            animationSb(sbOpacityBackground, (int) AppUtils.invertRange(textSelect.textData.backgroundOpacity, 20, 255));
        }
    }

    /**
     * Opacity bounds 20 to 255, as in listenerOpacityDecorationSb.
     */
    private void checkOpacityDecoration() {
        if (stickerViewSelected != null) {
            animationSb(sbOpacitySticker, (int) AppUtils.invertRange(stickerViewSelected.getBitmapAlpha(), 20, 255));
        }
    }

    /**
     * Both padding bars use 0 to 60, matching MIN_PADDING_BACKGROUND and MAX_PADDING_BACKGROUND.
     */
    private void checkPaddingBackground() {
        if (textSelect != null) {
            animationSb(sbPaddingXBackground, (int) AppUtils.invertRange(textSelect.textData.paddingBackgroundX, 0, 60));
            animationSb(sbPaddingYBackground, (int) AppUtils.invertRange(textSelect.textData.paddingBackgroundY, 0, 60));
        }
    }

    private void checkPalette() {
        if (textSelect != null) {
            paletteAdapter.setSelect(textSelect.textData.palettePosition);
            rePalette.scrollToPosition(textSelect.textData.palettePosition);
        }
    }

    private void checkRoundBackground() {
        if (textSelect != null) {
            animationSb(sbRoundBackground, (int) AppUtils.invertRange(textSelect.textData.roundBackground, 0, 90));
        }
    }

    /**
     * Blur is restored with 100 then 70, the order listenerShadowSb uses; the offsets are set raw
     * since their bars range from -20 to 20 in initView.
     */
    private void checkShadow() {
        if (textSelect != null) {
            animationSb(sbBlurShadowText, (int) AppUtils.invertRange(textSelect.textData.blurShadow, 100, 70));
            animationStartPoint(sbOffsetXShadowText, textSelect.textData.offsetX);
            animationStartPoint(sbOffsetYShadowText, textSelect.textData.offsetY);
            colorAdapterShadow.setSelected(textSelect.textData.shadowPosition);
            reColorShadow.scrollToPosition(textSelect.textData.shadowPosition);
        }
    }

    /**
     * The first_font flag, true by default, is cleared before the tutorial starts, so the tutorial
     * is tried only once even if showTutorialFont then returns early.
     */
    private void checkShowTutorialFont() {
        if (activity != null) {
            if (SharePreferenceUtil.getBooleanPerferences(getContext(), "first_font", true)) {
                SharePreferenceUtil.saveBooleanPereferences(getContext(), "first_font", false);
                showTutorialFont();
            }
        }
    }

    /**
     * setText fires the TextWatchers from listenerSizeSticker, so the size and rotation are
     * written back to the sticker from the text just set; a size that parses to 0 or below is
     * skipped there.
     */
    private void checkSize() {
        if (stickerViewSelected != null) {
            edStickerSize.setText("" + stickerViewSelected.getSize());
            edStickerRotate.setText("" + stickerViewSelected.getRotate());
        }
    }

    /**
     * Same round trip as checkSize: the edit fields' watchers pass the shown values back to
     * setSize and setRotate.
     */
    private void checkSizeAndRotate() {
        if (textSelect != null) {
            edSizeText.setText("" + textSelect.getTextSize());
            edRotateText.setText("" + textSelect.getRotate());
        }
    }

    /**
     * Spacing uses -0.2 to 0.6 and line height -20 to 100, as listenerSpacingSb does.
     */
    private void checkSpacing() {
        if (textSelect != null) {
            animationSb(sbSpacingText, (int) AppUtils.invertRange(textSelect.textData.spacing, -0.2f, 0.6f));
            animationSb(sbLineHeightText, (int) AppUtils.invertRange(textSelect.textData.lineHeight, -20, 100));
        }
    }

    /**
     * Tints each style button with the selected color when its style is on and white when off, by
     * multiplying. Bold uses requireContext, which throws when the fragment is detached; the
     * others skip their tint when getContext is null.
     */
    private void checkStyle() {
        if (textSelect != null) {
            if (textSelect.textData.isBold) {
                btnBoldText.setColorFilter(ContextCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            } else {
                btnBoldText.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
            }
            if (textSelect.textData.isUnderline) {
                if (getContext() != null) {
                    btnUnderText.setColorFilter(ContextCompat.getColor(getContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                if (getContext() != null) {
                    btnUnderText.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
                }
            }
            // isLower is shown inverted: the upper-case button is tinted selected while isLower is
            // false.
            if (textSelect.textData.isLower) {
                if (getContext() != null) {
                    btnUpperText.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                if (getContext() != null) {
                    btnUpperText.setColorFilter(ContextCompat.getColor(getContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
                }
            }
            if (textSelect.textData.isItalic) {
                if (getContext() != null) {
                    btnItalicText.setColorFilter(ContextCompat.getColor(getContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                if (getContext() != null) {
                    btnItalicText.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
                }
            }
        }
    }

    /**
     * Posts an OptionFragmentTask with code 13 through activity.runOnUiThread, so the background
     * history saves can call it; activity must be set.
     */
    final void checkUndoRedoState() {
        activity.runOnUiThread(new OptionFragmentTask(this, 13));
    }

    /**
     * Clears all three alignment tints, then marks the one matching TextData.alignment; a value
     * matching none of the three flags leaves all white. Style tints follow.
     */
    private void checkValuesText() {
        if (textSelect != null) {
            resetAlign();
            if (textSelect.textData.alignment == TextData.ALIGN_LEFT_FLAG) {
                btnAlignLeftText.setColorFilter(ContextCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            } else if (textSelect.textData.alignment == TextData.ALIGN_CENTER_FLAG) {
                btnAlignCenterText.setColorFilter(ContextCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            } else if (textSelect.textData.alignment == TextData.ALIGN_RIGHT_FLAG) {
                btnAlignRightText.setColorFilter(ContextCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            }
            checkStyle();
        }
    }

    /**
     * Shows the curve warning while the text has a non-zero curve; chooseTextPalette and
     * chooseTextWordColor call it after their panels open.
     */
    private void checkWaringCurve() {
        if (textSelect != null) {
            if (textSelect.textData.curve != 0) {
                tvWaringText.setVisibility(View.VISIBLE);
            } else {
                tvWaringText.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void clickColorText() {

        // Across this class the o4_2.setButtonClickListener codes run 0 to 12 and 14 to 25, with no repeats.
        o4_2.setButtonClickListener(this, 8, llGradientTextColor);
        o4_2.setButtonClickListener(this, 9, llPaletteTextColor);
        o4_2.setButtonClickListener(this, 10, llColorTextColor);

        o4_2.setButtonClickListener(this, 11, llWordColorText);
        o4_2.setButtonClickListener(this, 12, llImageTextColor);
    }

    /**
     * Wires the four sticker arrow buttons. down queues a start-matrix capture on MATRIX_EXECUTOR,
     * pressing moves the sticker by dimenToTranslate pixels on each repeat, negative for left and
     * up, and up queues the history save behind the capture, so the entry records both ends of the
     * move.
     */
    private void clickControlsSticker() {
        btnLeftSticker.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixSticker();
            }

            // Each repeat moves only while a sticker is selected; a press that began with none
            // still queues the capture and the save.
            @Override
            public void pressing() {
                if (stickerViewSelected != null) {
                    stickerViewSelected.translateX(-dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixSticker();
            }
        });

        btnTopSticker.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixSticker();
            }

            @Override
            public void pressing() {
                if (stickerViewSelected != null) {
                    stickerViewSelected.translateY(-dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixSticker();
            }
        });

        btnRightSticker.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixSticker();
            }

            @Override
            public void pressing() {
                if (stickerViewSelected != null) {
                    stickerViewSelected.translateX(dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixSticker();
            }
        });

        btnBotSticker.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixSticker();
            }

            @Override
            public void pressing() {
                if (stickerViewSelected != null) {
                    stickerViewSelected.translateY(dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixSticker();
            }
        });

        // Align, delete and copy buttons get o4_2.setButtonClickListener codes 0 to 7.
        o4_2.setButtonClickListener(this, 0, topAlignSticker);
        o4_2.setButtonClickListener(this, 1, bottomAlignSticker);
        o4_2.setButtonClickListener(this, 2, leftAlignSticker);
        o4_2.setButtonClickListener(this, 3, rightAlignSticker);
        o4_2.setButtonClickListener(this, 4, centerHorAlignSticker);
        o4_2.setButtonClickListener(this, 5, centerVerAlignSticker);

        o4_2.setButtonClickListener(this, 6, llDeleteSticker);
        o4_2.setButtonClickListener(this, 7, llCopySticker);
    }

    /**
     * Text twin of clickControlsSticker: the arrow buttons capture, move by dimenToTranslate and
     * save history in that order, then the edit, copy, delete, align and style buttons get
     * OptionClickListener codes 0 to 9.
     */
    private void clickControlsText() {
        btnLeftText.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixText();
            }

            @Override
            public void pressing() {
                if (textSelect != null) {
                    textSelect.translateX(-dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixText();
            }
        });

        btnTopText.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixText();
            }

            @Override
            public void pressing() {
                if (textSelect != null) {
                    textSelect.translateY(-dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixText();
            }
        });

        btnRightText.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixText();
            }

            @Override
            public void pressing() {
                if (textSelect != null) {
                    textSelect.translateX(dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixText();
            }
        });

        btnDownText.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixText();
            }

            @Override
            public void pressing() {
                if (textSelect != null) {
                    textSelect.translateY(dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixText();
            }
        });

        // OptionClickListener codes are a series separate from the o4_2.setButtonClickListener codes. Both series use
        // 22 to 25 in this class.
        llEditText.setOnClickListener(new OptionClickListener(this, 0));
        llCopyText.setOnClickListener(new OptionClickListener(this, 1));
        llDeleteText.setOnClickListener(new OptionClickListener(this, 2));
        btnAlignLeftText.setOnClickListener(new OptionClickListener(this, 3));
        btnAlignCenterText.setOnClickListener(new OptionClickListener(this, 4));
        btnAlignRightText.setOnClickListener(new OptionClickListener(this, 5));
        btnUpperText.setOnClickListener(new OptionClickListener(this, 6));
        btnBoldText.setOnClickListener(new OptionClickListener(this, 7));
        btnUnderText.setOnClickListener(new OptionClickListener(this, 8));
        btnItalicText.setOnClickListener(new OptionClickListener(this, 9));
    }

    /**
     * Flip buttons take OptionClickListener codes 10 and 11.
     */
    private void clickFlipSticker() {
        llFlipVertical.setOnClickListener(new OptionClickListener(this, 10));

        llFlipHorizontal.setOnClickListener(new OptionClickListener(this, 11));
    }

    /**
     * Background menu buttons use o4_2.setButtonClickListener codes 14 to 20.
     */
    private void clickMenuBackgroundText() {

        o4_2.setButtonClickListener(this, 14, llColorBackgroundText);
        o4_2.setButtonClickListener(this, 15, llOpacityBackgroundText);
        o4_2.setButtonClickListener(this, 16, llGradientBackgroundText);
        o4_2.setButtonClickListener(this, 17, llBorderBackgroundText);
        o4_2.setButtonClickListener(this, 18, llPaddingBackgroundText);
        o4_2.setButtonClickListener(this, 19, llRoundBackgroundText);
        o4_2.setButtonClickListener(this, 20, llImageBackgroundText);
    }

    /**
     * Sticker color menu buttons use codes 23 to 25 of the o4_2 series.
     */
    private void clickMenuColorSticker() {

        o4_2.setButtonClickListener(this, 23, llGradientColorSticker);
        o4_2.setButtonClickListener(this, 24, llColorColorSticker);
        o4_2.setButtonClickListener(this, 25, llHueColorSticker);
    }

    /**
     * Sticker main menu items take OptionClickListener codes 22 to 28, following clickMenuText's
     * 12 to 21.
     */
    private void clickMenuSticker() {
        llControlsMenuSticker.setOnClickListener(new OptionClickListener(this, 22));
        llColorMenuSticker.setOnClickListener(new OptionClickListener(this, 23));
        llOpacityMenuSticker.setOnClickListener(new OptionClickListener(this, 24));
        llBorderMenuSticker.setOnClickListener(new OptionClickListener(this, 25));
        llSizeMenuSticker.setOnClickListener(new OptionClickListener(this, 26));
        llFlipMenuSticker.setOnClickListener(new OptionClickListener(this, 27));
        llToolMenuSticker.setOnClickListener(new OptionClickListener(this, 28));
    }

    /**
     * Text main menu items take OptionClickListener codes 12 to 21.
     */
    private void clickMenuText() {
        llControlMenuText.setOnClickListener(new OptionClickListener(this, 12));
        llFontMenuText.setOnClickListener(new OptionClickListener(this, 13));
        llColorMenuText.setOnClickListener(new OptionClickListener(this, 14));
        llSpaceMenuText.setOnClickListener(new OptionClickListener(this, 15));
        llOpacityMenuText.setOnClickListener(new OptionClickListener(this, 16));
        llShadowMenuText.setOnClickListener(new OptionClickListener(this, 17));
        llBorderMenuText.setOnClickListener(new OptionClickListener(this, 18));
        llBackgroundMenuText.setOnClickListener(new OptionClickListener(this, 19));
        llSizeMenuText.setOnClickListener(new OptionClickListener(this, 20));
        llCurveMenuText.setOnClickListener(new OptionClickListener(this, 21));
    }

    /**
     * Eraser and remove-background buttons use codes 21 and 22 of the o4_2 series.
     */
    private void clickToolsSticker() {
        o4_2.setButtonClickListener(this, 21, llEraserSticker);
        o4_2.setButtonClickListener(this, 22, llRemoveBgSticker);
    }

    // Static forwarders to the fragment's lambda bodies.
    public static void dispatchUpText(OptionFragment fragment) {
        fragment.onUpTextBackMenu();
    }

    public static void dispatchClickMenuText(OptionFragment fragment, View view) {
        fragment.onEditTextClick(view);
    }


    public static void clickMenuBackgroundText2(OptionFragment optionFragment, View v) {
        optionFragment.showBackgroundOpacity(v);
    }

    public static void clickControlsText2(OptionFragment optionFragment, View v) {
        optionFragment.alignTextLeft(v);
    }
    public static void clickControlsSticker2(OptionFragment optionFragment, View v) {
        optionFragment.onAlignStickerTopClick(v);
    }

    public static void showDialogPicker2(OptionFragment optionFragment, final TPDialogPickerColor dialog) {
        optionFragment.prepareColorPicker(dialog);
    }

    public static void clickMenuColorSticker2(OptionFragment optionFragment, View v) {
        optionFragment.showStickerGradient(v);
    }


    public static void clickMenuSticker2(OptionFragment optionFragment, View v) {
        optionFragment.showStickerColorMenu(v);
    }


    public static void runClickControlsSticker(OptionFragment optionFragment) {
        optionFragment.onStickerCopied();
    }

    public static void showGradientPicker2(OptionFragment optionFragment, final TPDialogGradientPicker dialog) {
        optionFragment.prepareGradientPicker(dialog);
    }

    public static void showPalettePicker2(OptionFragment optionFragment, final TPDialogPalettePicker dialog) {
        optionFragment.preparePalettePicker(dialog);
    }

    /**
     * The name differs from its target: this runs onUpTextChecks, not a method called runUpText.
     */
    public static void runUpText(OptionFragment optionFragment) {
        optionFragment.onUpTextChecks();
    }



    /**
     * Hides every sticker child panel; unlike hideAllChildText it leaves the back button alone.
     */
    private void hideAllChildSticker() {
        llColorChildSticker.setVisibility(View.INVISIBLE);
        llControlsChildSticker.setVisibility(View.INVISIBLE);
        llOpacityChildSticker.setVisibility(View.INVISIBLE);
        llBorderChildSticker.setVisibility(View.INVISIBLE);
        llSizeChildSticker.setVisibility(View.INVISIBLE);
        llFlipChildSticker.setVisibility(View.INVISIBLE);
        llToolsChildSticker.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides all ten text child panels and the back button, before one child is shown again.
     */
    private void hideAllChildText() {
        llControlsChildText.setVisibility(View.INVISIBLE);
        llFontChildText.setVisibility(View.INVISIBLE);
        llColorTextChildText.setVisibility(View.INVISIBLE);
        llSpacingChildText.setVisibility(View.INVISIBLE);
        llShadowChildText.setVisibility(View.INVISIBLE);
        llOpacityChildText.setVisibility(View.INVISIBLE);
        llBorderChildText.setVisibility(View.INVISIBLE);
        llBackgroundChildText.setVisibility(View.INVISIBLE);
        llCurveChildText.setVisibility(View.INVISIBLE);
        llSizeChildText.setVisibility(View.INVISIBLE);
        btnBackSubMenu.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverse of showAnimationSub: the panel jumps to its rest place, then slides 200 dp down over
     * 200 ms, and an ActivityCallbackRunnable with code 13 and the view is posted with the same
     * delay as the slide.
     */
    private void hideAnimationSub(View view) {
        int duration = 200;
        final int translate = AppUtils.dpToPx(requireContext(), 200);
        btnBackSubMenu.setVisibility(View.INVISIBLE);

        // Slide the panel down, then run the follow-up once the animation has finished
        view.animate().translationY(0).setDuration(0).start();
        view.animate().translationY(translate).setDuration(duration).start();
        handlerDelay.postDelayed(
                new ActivityCallbackRunnable(13, view),
                duration
        );
    }

    /**
     * Hides any open background sub panel and gives scrolling back to the background child panel,
     * which the opacity, border, padding and round sub panels lock. llBackgroundChildText must be
     * a TPScrollView for the cast to hold.
     */
    private void hideSubBackground() {

        ((TPScrollView) llBackgroundChildText).setCanScroll(true);

        checkHide(llColorSubBackgroundText);
        checkHide(llGradientSubBackgroundText);
        checkHide(llOpacitySubBackgroundText);
        checkHide(llBorderSubBackgroundText);
        checkHide(llPaddingSubBackgroundText);
        checkHide(llRoundSubBackgroundText);

    }

    /**
     * checkHide animates only the sub panels that are currently visible, so calling these hide
     * methods with nothing open does nothing.
     */
    private void hideSubColorSticker() {
        checkHide(llGradientSubSticker);
        checkHide(llColorSubSticker);
        checkHide(llHueSubSticker);
    }

    private void hideSubColorText() {
        checkHide(llGradientSubColorText);
        checkHide(llColorSubColorText);
        checkHide(llPaletteSubColorText);
        checkHide(llWordSubColorText);
    }

    /**
     * Slides the sticker panel out and grows the canvas back to heightAble. The height is read
     * before the early return, so it stays current even when there is nothing to hide.
     */
    private void hideSubSticker() {

        heightSubSticker = llSubSticker.getHeight();

        if (!subStickerShow || activity == null) return;

        subStickerShow = false;

        llSubSticker.animate().translationY(0).setDuration(0).start();
        llSubSticker.animate().translationY(heightSubSticker).setDuration(200)
                .withEndAction(() -> llSubSticker.setVisibility(View.INVISIBLE)).start();

        // Offset from heightSubText, not heightSubSticker, as in showSubSticker. With
        // heightSubText 600 px and 60 dp at 180 px, hidenMenu is 420, so with heightAble 1500 the
        // canvas grows from 1080 to 1500.
        int hidenMenu = (int) (heightSubText - AppUtils.dpToPx(activity, 60));

        animationPipCheck(heightAble - hidenMenu, heightAble);

    }

    /**
     * Text twin of hideSubSticker; the same offset is added back to the canvas height.
     */
    private void hideSubText() {

        heightSubText = llSubText.getHeight();

        if (!subTextShow || activity == null) return;

        subTextShow = false;

        llSubText.animate().translationY(0).setDuration(0).start();
        // Once slid out of sight it is hidden, so its controls do not stay shown below the screen.
        llSubText.animate().translationY(heightSubText).setDuration(200)
                .withEndAction(() -> llSubText.setVisibility(View.INVISIBLE)).start();

        int hidenMenu = (int) (heightSubText - AppUtils.dpToPx(activity, 60));

        animationPipCheck(heightAble - hidenMenu, heightAble);

    }


    /**
     * Looks up every view of fragment_option into the fields; it must run before any build,
     * listener or click method, all of which use them. Seek bars get the black track and white
     * thumb from setColorSeekBar as they are found.
     */
    private void initView(View view) {

        llSub = view.findViewById(R.id.llSub);
        btnBackSubMenu = view.findViewById(R.id.btnBackSubMenu);

        /**
         * Text
         */
        llSubText = view.findViewById(R.id.llSubText);

        llControlMenuText = view.findViewById(R.id.llControlMenuText);
        llFontMenuText = view.findViewById(R.id.llFontMenuText);
        llColorMenuText = view.findViewById(R.id.llColorMenuText);
        llShadowMenuText = view.findViewById(R.id.llShadowMenuText);
        llBorderMenuText = view.findViewById(R.id.llBorderMenuText);
        llOpacityMenuText = view.findViewById(R.id.llOpacityMenuText);
        llBackgroundMenuText = view.findViewById(R.id.llBackgroundMenuText);
        llSpaceMenuText = view.findViewById(R.id.llSpaceMenuText);
        llSizeMenuText = view.findViewById(R.id.llSizeMenuText);
        llCurveMenuText = view.findViewById(R.id.llCurveMenuText);

        llControlsChildText = view.findViewById(R.id.llControlsChildText);
        llFontChildText = view.findViewById(R.id.llFontChildText);
        llColorTextChildText = view.findViewById(R.id.llColorChildText);
        llSpacingChildText = view.findViewById(R.id.llSpaceChildText);
        llOpacityChildText = view.findViewById(R.id.llOpacity);
        llShadowChildText = view.findViewById(R.id.llShadowChildText);
        llBorderChildText = view.findViewById(R.id.llBorder);
        llBackgroundChildText = view.findViewById(R.id.llBackgroundChildText);
        llSizeChildText = view.findViewById(R.id.llSizeChildText);
        llCurveChildText = view.findViewById(R.id.llCurveChildText);

        /**
         * Control
         */
        btnLeftText = view.findViewById(R.id.btnLeftText);
        btnTopText = view.findViewById(R.id.btnTopText);
        btnRightText = view.findViewById(R.id.btnRightText);
        btnDownText = view.findViewById(R.id.btnDownText);

        llEditText = view.findViewById(R.id.llEditText);
        llCopyText = view.findViewById(R.id.llCopyText);
        llDeleteText = view.findViewById(R.id.llDeleteText);
        /**
         * Font
         */
        btnAlignLeftText = view.findViewById(R.id.btnAlignLeft);
        btnAlignCenterText = view.findViewById(R.id.btnAlignCenter);
        btnAlignRightText = view.findViewById(R.id.btnAlignRight);
        btnUpperText = view.findViewById(R.id.btnUpper);
        btnBoldText = view.findViewById(R.id.btnBold);
        btnUnderText = view.findViewById(R.id.btnUnder);
        btnItalicText = view.findViewById(R.id.btnItalic);


        reFont = view.findViewById(R.id.reFont);

        /**
         * Color
         */
        llGradientTextColor = view.findViewById(R.id.llGradientTextColor);
        llPaletteTextColor = view.findViewById(R.id.llPaletteTextColor);
        llColorTextColor = view.findViewById(R.id.llColorTextColor);
        llImageTextColor = view.findViewById(R.id.llImageTextColor);
        llWordColorText = view.findViewById(R.id.llTextColorText);

        llGradientSubColorText = view.findViewById(R.id.llGradientSubText);
        llPaletteSubColorText = view.findViewById(R.id.llPaletteSubColorText);
        llColorSubColorText = view.findViewById(R.id.llColorSubColorText);
        llWordSubColorText = view.findViewById(R.id.llColorWordSubText);


        reGradientColorText = view.findViewById(R.id.reGradientColorText);

        sbAngleGradientColorText = view.findViewById(R.id.sbAngleGradientText);
        setColorSeekBar(sbAngleGradientColorText);

        rePalette = view.findViewById(R.id.rePalette);
        reColorText = view.findViewById(R.id.reColorText);
        reColorTextWord = view.findViewById(R.id.reColorTextWord);
        reLetterText = view.findViewById(R.id.reLetterText);

        /**
         * Space
         */
        sbSpacingText = view.findViewById(R.id.sbSpacing);
        setColorSeekBar(sbSpacingText);

        sbLineHeightText = view.findViewById(R.id.sbLineHeight);
        setColorSeekBar(sbLineHeightText);

        /**
         * Opacity
         */
        sbOpacityText = view.findViewById(R.id.sbOpacityText);
        setColorSeekBar(sbOpacityText);

        /**
         * Shadow
         */
        sbBlurShadowText = view.findViewById(R.id.sbBlurShadowText);
        setColorSeekBar(sbBlurShadowText);

        reColorShadow = view.findViewById(R.id.reColorShadow);

        sbOffsetXShadowText = view.findViewById(R.id.sbOffsetXShadowText);
        // Shadow offsets move from -20 to 20, and their listeners store the bar value as it is.
        sbOffsetXShadowText.setAbsoluteMinMaxValue(-20, 20);

        sbOffsetYShadowText = view.findViewById(R.id.sbOffsetYShadowText);
        sbOffsetYShadowText.setAbsoluteMinMaxValue(-20, 20);

        /**
         *Border
         */
        reColorBorder = view.findViewById(R.id.reColorBorder);

        sbSizeBorderText = view.findViewById(R.id.sbSizeBorderText);
        setColorSeekBar(sbSizeBorderText);

        /**
         * Background
         */
        llColorBackgroundText = view.findViewById(R.id.llColorBackground);
        llOpacityBackgroundText = view.findViewById(R.id.llOpacityBackground);
        llGradientBackgroundText = view.findViewById(R.id.llGradientBackground);
        llBorderBackgroundText = view.findViewById(R.id.llBorderBackground);
        llPaddingBackgroundText = view.findViewById(R.id.llPaddingBackground);
        llRoundBackgroundText = view.findViewById(R.id.llRoundBackground);
        llImageBackgroundText = view.findViewById(R.id.llImageBackground);

        llColorSubBackgroundText = view.findViewById(R.id.llColorSubBackgroundText);
        llGradientSubBackgroundText = view.findViewById(R.id.llGradientSubBackground);
        llOpacitySubBackgroundText = view.findViewById(R.id.llOpacitySubBackground);
        llBorderSubBackgroundText = view.findViewById(R.id.llBorderSubBackground);
        llPaddingSubBackgroundText = view.findViewById(R.id.llPaddingSubBackground);
        llRoundSubBackgroundText = view.findViewById(R.id.llRoundSubBackground);

        tvWaringBackground = view.findViewById(R.id.tvWaringBackground);


        reColorBackground = view.findViewById(R.id.reColorBackground);
        reGradientBackground = view.findViewById(R.id.reGradientBackground);

        sbAngleGradientBackground = view.findViewById(R.id.sbAngleGradientBackground);
        setColorSeekBar(sbAngleGradientBackground);

        sbOpacityBackground = view.findViewById(R.id.sbOpacityBackground);
        setColorSeekBar(sbOpacityBackground);

        reColorBorderBackground = view.findViewById(R.id.reColorBorderBackground);

        sbSizeBorderBackground = view.findViewById(R.id.sbSizeBorderBackground);
        setColorSeekBar(sbSizeBorderBackground);

        sbOpacityBorderBackground = view.findViewById(R.id.sbOpacityBorderBackground);
        setColorSeekBar(sbOpacityBorderBackground);

        sbPaddingXBackground = view.findViewById(R.id.sbPaddingXBackground);
        setColorSeekBar(sbPaddingXBackground);

        sbPaddingYBackground = view.findViewById(R.id.sbPaddingYBackground);
        setColorSeekBar(sbPaddingYBackground);

        sbRoundBackground = view.findViewById(R.id.sbRoundBackground);
        setColorSeekBar(sbRoundBackground);

        /**
         * Size
         */
        edSizeText = view.findViewById(R.id.edTextSize);
        scrollSizeText = view.findViewById(R.id.scrollSize);

        edRotateText = view.findViewById(R.id.edTextRotate);
        scrollRotateText = view.findViewById(R.id.scrollRotate);

        /**
         * Curve
         */
        sbCurveText = view.findViewById(R.id.sbCurve);
        imvNoneCurveText = view.findViewById(R.id.imvNoneCurve);

        /**
         * Waring
         */

        tvWaringText = view.findViewById(R.id.tvWaringText);

        /**
         * End text
         */

        /**
         * Sticker
         */

        llSubSticker = view.findViewById(R.id.llSubSticker);
        llControlsMenuSticker = view.findViewById(R.id.llControlsMenuSticker);
        llColorMenuSticker = view.findViewById(R.id.llColorMenuSticker);
        llOpacityMenuSticker = view.findViewById(R.id.llOpacityMenuSticker);
        llBorderMenuSticker = view.findViewById(R.id.llBorderMenuSticker);
        llSizeMenuSticker = view.findViewById(R.id.llSizeMenuSticker);
        llFlipMenuSticker = view.findViewById(R.id.llFlipMenuSticker);
        llToolMenuSticker = view.findViewById(R.id.llToolMenuSticker);

        llControlsChildSticker = view.findViewById(R.id.llControlsChildSticker);
        llColorChildSticker = view.findViewById(R.id.llColorChildSticker);
        llBorderChildSticker = view.findViewById(R.id.llBorderChildSticker);
        llOpacityChildSticker = view.findViewById(R.id.llOpacityChildSticker);
        llSizeChildSticker = view.findViewById(R.id.llSizeChildSticker);
        llFlipChildSticker = view.findViewById(R.id.llFlipChildSticker);
        llToolsChildSticker = view.findViewById(R.id.llToolsChildSticker);

        btnLeftSticker = view.findViewById(R.id.btnLeftSticker);
        btnRightSticker = view.findViewById(R.id.btnRightSticker);
        btnTopSticker = view.findViewById(R.id.btnTopSticker);
        btnBotSticker = view.findViewById(R.id.btnDownSticker);

        topAlignSticker = view.findViewById(R.id.topAlignSticker);
        centerVerAlignSticker = view.findViewById(R.id.centerVerAlignSticker);
        bottomAlignSticker = view.findViewById(R.id.bottomAlignSticker);

        rightAlignSticker = view.findViewById(R.id.rightAlignSticker);
        centerHorAlignSticker = view.findViewById(R.id.centerHorAlignSticker);
        leftAlignSticker = view.findViewById(R.id.leftAlignSticker);

        llDeleteSticker = view.findViewById(R.id.llDeleteSticker);
        llCopySticker = view.findViewById(R.id.llCopySticker);

        /**
         * Color
         */

        llGradientColorSticker = view.findViewById(R.id.llGradientColorSticker);
        llColorColorSticker = view.findViewById(R.id.llColorColorSticker);
        llHueColorSticker = view.findViewById(R.id.llHueColorSticker);

        llGradientSubSticker = view.findViewById(R.id.llGradientSubSticker);
        llColorSubSticker = view.findViewById(R.id.llColorSubSticker);
        llHueSubSticker = view.findViewById(R.id.llHueSubSticker);

        sbAngleGradientSticker = view.findViewById(R.id.sbAngleGradientDecoration);
        setColorSeekBar(sbAngleGradientSticker);
        reGradientColorSticker = view.findViewById(R.id.reGradientColorDecoration);

        reColorSticker = view.findViewById(R.id.reColorDecoration);

        sbHueSticker = view.findViewById(R.id.sbHue);
        setColorSeekBar(sbHueSticker);

        sbOpacitySticker = view.findViewById(R.id.sbOpacityDecoration);
        setColorSeekBar(sbOpacitySticker);

        /**
         * Border
         */

        reColorBorderSticker = view.findViewById(R.id.reColorBorderSticker);
        sbSizeBorderSticker = view.findViewById(R.id.sbSizeBorderSticker);
        setColorSeekBar(sbSizeBorderSticker);

        /**
         * Size
         */

        edStickerSize = view.findViewById(R.id.edSticerSize);
        edStickerRotate = view.findViewById(R.id.edStickerRotate);

        scrollStickerSize = view.findViewById(R.id.scrollStickerSize);
        scrollStickerRotate = view.findViewById(R.id.scrollStickerRotate);

        /**
         * Flip
         */
        llFlipVertical = view.findViewById(R.id.llFlipVertical);
        llFlipHorizontal = view.findViewById(R.id.llFlipHorizontal);

        /**
         * Tools
         */
        llEraserSticker = view.findViewById(R.id.llEraserSticker);
        llRemoveBgSticker = view.findViewById(R.id.llRemoveBgSticker);

    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE views both read as hidden.
     */
    private boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    // Static entry points used by the callback classes that run this fragment's actions.
    public static void dispatchShowBorderBackgroundText(OptionFragment fragment, View view) {
        fragment.showBorderBackgroundText(view);
    }

    public static void dispatchAlignStickerBottom(OptionFragment fragment) {
        fragment.alignStickerBottom();
    }

    public static void dispatchSaveHistoryCopyStickerTask(OptionFragment fragment) {
        fragment.doSaveHistoryCopySticker();
    }

    public static void dispatchPostAlignStickerMiddle(OptionFragment fragment) {
        fragment.postAlignStickerMiddle();
    }

    public static void dispatchSeekBarProgress(SeekBar bar, ValueAnimator animator) {
        updateSeekBarProgress(bar, animator);
    }

    public static void dispatchShowStickerSize(OptionFragment fragment, View view) {
        fragment.showStickerSize(view);
    }

    /**
     * Each choose method logs, refreshes its list from the selected text when there is one, then
     * slides its sub panel in.
     */
    private void chooseTextGradient(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Color_Gradient");
        if (this.textSelect != null) {
            checkGradient();
        }
        showAnimationSub(this.llGradientSubColorText);
    }

    /**
     * The palette and word panels also show the curve warning when the text is curved.
     */
    private void chooseTextPalette(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Color_Palette");
        if (this.textSelect != null) {
            checkPalette();
        }
        showAnimationSub(this.llPaletteSubColorText);
        checkWaringCurve();
    }

    private void chooseTextColor(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Color_Color");
        if (this.textSelect != null) {
            checkColor();
        }
        showAnimationSub(this.llColorSubColorText);
    }

    private void chooseTextWordColor(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Color_TextColor");
        if (this.textSelect != null) {
            checkColorWord();
        }
        showAnimationSub(this.llWordSubColorText);
        checkWaringCurve();
    }

    /**
     * Hands the choice of a fill image to the host; needs both a selected text and the host.
     */
    private void openTextImage(View view) {
        if (this.textSelect != null && this.activity != null) {
            this.activity.openImageText();
        }
    }

    /**
     * Moves the sticker so its left edge meets the picture's, using the two getRawRect rectangles:
     * with picture left 40 and sticker left 300 it moves by -260. A history save is then queued to
     * pair with the start value captured earlier.
     */
    private void alignStickerLeft() {
        if (this.stickerViewSelected != null) {
            RectF rawRect = this.wsPipView.getRawRect();
            RectF rawRect2 = this.stickerViewSelected.getRawRect();
            this.stickerViewSelected.translateX((int) (rawRect.left - rawRect2.left));
            saveHistoryMatrixSticker();
        }
    }

    /**
     * Runs OptionFragmentTask code 1 through activity.runOnUiThread, so a caller on any thread,
     * such as the matrix executor, can use it.
     */
    private void postAlignStickerLeft() {
        this.activity.runOnUiThread(new OptionFragmentTask(this, 1));
    }

    /**
     * Queues a start-matrix capture that reports to an OptionCallbackListener built with code 7.
     */
    private void onAlignStickerLeftClick(View view) {
        saveValuesMatrixSticker(new OptionCallbackListener(this, 7));
    }

    /**
     * Right-edge version: with picture right 1000 and sticker right 700 the sticker moves 300 to
     * the right.
     */
    private void alignStickerRight() {
        if (this.stickerViewSelected != null) {
            RectF rawRect = this.wsPipView.getRawRect();
            RectF rawRect2 = this.stickerViewSelected.getRawRect();
            this.stickerViewSelected.translateX((int) (rawRect.right - rawRect2.right));
            saveHistoryMatrixSticker();
        }
    }

    private void postAlignStickerRight() {
        this.activity.runOnUiThread(new OptionFragmentTask(this, 11));
    }

    private void onAlignStickerRightClick(View view) {
        saveValuesMatrixSticker(new OptionCallbackListener(this, 1));
    }

    /**
     * Centers horizontally by the left-edge gap plus half the width difference. Picture left 0,
     * width 1000; sticker left 300, width 200: -300 + 400 = 100, so the sticker spans 400 to 600
     * around the middle at 500. The int cast drops any fraction.
     */
    private void alignStickerCenter() {
        if (this.stickerViewSelected != null) {
            RectF rawRect = this.wsPipView.getRawRect();
            RectF rawRect2 = this.stickerViewSelected.getRawRect();
            this.stickerViewSelected.translateX((int) ((rawRect.left - rawRect2.left) + ((rawRect.width() - rawRect2.width()) / 2.0f)));
            saveHistoryMatrixSticker();
        }
    }

    private void postAlignStickerCenter() {
        this.activity.runOnUiThread(new OptionFragmentTask(this, 4));
    }

    private void onAlignStickerCenterClick(View view) {
        saveValuesMatrixSticker(new OptionCallbackListener(this, 4));
    }

    /**
     * Vertical centering, the same sum as alignStickerCenter on top and height; unlike that method
     * there is no null check, so a sticker must be selected.
     */
    private void alignStickerMiddle() {
        RectF rawRect = this.wsPipView.getRawRect();
        RectF rawRect2 = this.stickerViewSelected.getRawRect();
        this.stickerViewSelected.translateY((int) ((rawRect.top - rawRect2.top) + ((rawRect.height() - rawRect2.height()) / 2.0f)));
        saveHistoryMatrixSticker();
    }

    private void postAlignStickerMiddle() {
        this.activity.runOnUiThread(new OptionFragmentTask(this, 12));
    }

    private void onAlignStickerMiddleClick(View view) {
        saveValuesMatrixSticker(new OptionCallbackListener(this, 6));
    }

    /**
     * Opens the delete confirmation for the selected sticker.
     */
    private void onRemoveStickerClick(View view) {
        showDialogRemove(this.stickerViewSelected);
    }

    private void onStickerCopied() {
        saveHistoryCopySticker();
    }

    /**
     * Records the source sticker's id as a string in startValuesCopyStickerTask and asks the host
     * to copy it; with no sticker it does nothing. doSaveHistoryCopySticker later stores that id
     * as both start and end of a copy entry.
     */
    private void copyStickerValues(View view) {
        if (this.stickerViewSelected != null) {
            this.startValuesCopyStickerTask = "" + this.stickerViewSelected.idView;
        } else {
            return;
        }
        this.optionListener.copyStickerClick(new OptionCallbackListener(this, 0));
    }

    /**
     * Top and bottom align compute the same edge gap as left and right but skip the null check, so
     * a sticker must be selected.
     */
    private void alignStickerTop() {
        RectF rawRect = this.wsPipView.getRawRect();
        this.stickerViewSelected.translateY((int) (rawRect.top - this.stickerViewSelected.getRawRect().top));
        saveHistoryMatrixSticker();
    }

    private void postAlignStickerTop() {
        this.activity.runOnUiThread(new OptionFragmentTask(this, 7));
    }

    private void onAlignStickerTopClick(View view) {
        saveValuesMatrixSticker(new OptionCallbackListener(this, 5));
    }

    private void alignStickerBottom() {
        RectF rawRect = this.wsPipView.getRawRect();
        this.stickerViewSelected.translateY((int) (rawRect.bottom - this.stickerViewSelected.getRawRect().bottom));
        saveHistoryMatrixSticker();
    }

    private void postAlignStickerBottom() {
        this.activity.runOnUiThread(new OptionFragmentTask(this, 2));
    }

    private void onAlignStickerBottomClick(View view) {
        saveValuesMatrixSticker(new OptionCallbackListener(this, 3));
    }

    /**
     * Marks and scrolls to a font index and redraws; the typeface held in TextData is not changed
     * here.
     */
    private void selectFontPosition(int i) {
        this.textSelect.textData.fontPosition = i;
        this.fontAdapter.setSelected(i);
        this.reFont.scrollToPosition(i);
        updateViewText();
    }

    /**
     * Adds the font to the adapter and points fontPosition at 2, the first index past the two null
     * slots.
     */
    private void addFontAndSelect(Typeface typeface, String fontName) {
        this.fontAdapter.addFont(typeface, fontName);
        this.textSelect.textData.fontPosition = 2;
        updateViewText();
    }

    // Selects the font if it is already listed, otherwise adds it to the list.
    private void selectOrAddFont(String fontName, Typeface typeface) {
        // Starts at 2 so the null slots are never read. The name must match exactly, including
        // case, unlike doSetPositionFontsForTemplate; on a match the selection is posted to
        // handlerDelay and nothing is added.
        for (int i = 2; i < this.fontAdapter.getListFont().size(); i++) {
            if (((FontDetailsModel) this.fontAdapter.getListFont().get(i)).name.equals(fontName)) {
                this.handlerDelay.post(new SelectFontTask(i, 6, this));
                return;
            }
        }
        // No match: a FontTask with the typeface and name is posted instead.
        this.handlerDelay.post(new FontTask(this, typeface, fontName));
    }

    /**
     * Each animation frame gives a canvas height; the snapshot is fitted into widthAble by that
     * height and shown on displayPipView.
     */
    private void updatePipViewAnimation(ValueAnimator animator) {
        int intValue = (Integer) animator.getAnimatedValue();
        Matrix fitCenter = MatrixUtils.getFitCenter(this.tempDisplay, this.widthAble, intValue);
        this.displayPipView.setCanvasMatrix(fitCenter);
        this.displayPipView.invalidate();
    }

    private static void updateSeekBarProgress(SeekBar bar, ValueAnimator animator) {
        bar.setProgress(((Integer) animator.getAnimatedValue()).intValue());
    }

    private static void updateStartPointProgress(StartPointSeekBar bar, ValueAnimator animator) {
        bar.setProgress(((Integer) animator.getAnimatedValue()).intValue());
    }

    private void selectLetter(int position) {
        this.letterTextAdapter.setSelect(position);
    }

    /**
     * Runs after a selection change. With no text selected, the text panel is hidden instantly
     * when a sticker is selected, or slid out otherwise; the sticker panel follows the same rule
     * when no sticker is selected and it is showing. The back button hides in both cases.
     */
    private void applyShowOption() {
        if (this.textSelect == null) {
            if (this.stickerViewSelected != null) {
                this.llSubText.setVisibility(View.INVISIBLE);
            } else {
                hideSubText();
            }
            this.btnBackSubMenu.setVisibility(View.INVISIBLE);
        }
        if (this.stickerViewSelected == null && this.subStickerShow) {
            if (this.textSelect != null) {
                this.llSubSticker.setVisibility(View.INVISIBLE);
            } else {
                hideSubSticker();
            }
            this.btnBackSubMenu.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Asks HistoryEditTask for the current undo and redo state through onUndoRedoStateListener.
     */
    private void refreshUndoRedoState() {
        HistoryEditTask.checkSateUndoRedo(this.onUndoRedoStateListener);
    }

    private void onEditTextClick(View view) {
        this.optionListener.editTextClick();
    }

    private void onCopyTextClick(View view) {
        this.optionListener.copyTextClick();
    }

    private void onRemoveTextClick(View view) {
        if (this.textSelect != null) {
            showDialogRemove(this.textSelect);
        }
    }

    /**
     * Alignment changes only redraw, without the re-measure that updateViewText does.
     */
    private void alignTextLeft(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            resetAlign();
            this.btnAlignLeftText.setColorFilter(ContextCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            this.textSelect.textData.alignment = TextData.ALIGN_LEFT_FLAG;
            this.textSelect.invalidate();
        }
    }

    private void alignTextCenter(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            resetAlign();
            this.btnAlignCenterText.setColorFilter(ContextCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            this.textSelect.textData.alignment = TextData.ALIGN_CENTER_FLAG;
            this.textSelect.invalidate();
        }
    }

    private void alignTextRight(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            resetAlign();
            this.btnAlignRightText.setColorFilter(ContextCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            this.textSelect.textData.alignment = TextData.ALIGN_RIGHT_FLAG;
            this.textSelect.invalidate();
        }
    }

    private void toggleTextUpper(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            this.textSelect.textData.toggleUpper();
            updateViewText();
            checkStyle();
        }
    }

    private void toggleTextBold(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            this.textSelect.textData.toggleBold();
            updateViewText();
            checkStyle();
        }
    }

    private void toggleTextUnderline(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            this.textSelect.textData.toggleUnderline();
            updateViewText();
            checkStyle();
        }
    }

    private void toggleTextItalic(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            this.textSelect.textData.toggleItalic();
            updateViewText();
            checkStyle();
        }
    }

    /**
     * Flips do nothing with no sticker selected.
     */
    private void flipStickerVertical(View view) {
        if (this.stickerViewSelected != null) {
            this.stickerViewSelected.flipVertical();
        }
    }

    private void flipStickerHorizontal(View view) {
        if (this.stickerViewSelected != null) {
            this.stickerViewSelected.flipHorizontal();
        }
    }

    /**
     * Each text menu item resets every menu background and hides every child and sub panel through
     * menuOptionTextClick, then lights its own item and shows its child panel.
     */
    private void showTextControls(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_text_click_controls");
        menuOptionTextClick();
        this.llControlMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llControlsChildText.setVisibility(View.VISIBLE);
    }

    private void showTextFont(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_text_click_font");
        menuOptionTextClick();
        this.llFontMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llFontChildText.setVisibility(View.VISIBLE);
    }

    private void showTextColor(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_text_click_color");
        menuOptionTextClick();
        this.llColorMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llColorTextChildText.setVisibility(View.VISIBLE);
    }

    private void showTextSpace(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_text_click_space");
        menuOptionTextClick();
        this.llSpaceMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llSpacingChildText.setVisibility(View.VISIBLE);
    }

    private void showTextOpacity(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_text_click_opacity");
        menuOptionTextClick();
        this.llOpacityMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llOpacityChildText.setVisibility(View.VISIBLE);
    }

    private void showTextShadow(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_text_click_shadow");
        menuOptionTextClick();
        this.llShadowMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llShadowChildText.setVisibility(View.VISIBLE);
    }

    private void showBackgroundColor(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Color");
        showAnimationSub(this.llColorSubBackgroundText);
    }

    /**
     * Locks scrolling of the background child panel while this sub panel is up; hideSubBackground
     * unlocks it.
     */
    private void showBackgroundOpacity(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Opacity");
        ((TPScrollView) this.llBackgroundChildText).setCanScroll(false);
        showAnimationSub(this.llOpacitySubBackgroundText);
    }

    private void showBackgroundGradient(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Gradient");
        showAnimationSub(this.llGradientSubBackgroundText);
    }

    private void showBorderBackgroundText(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Border");
        ((TPScrollView) this.llBackgroundChildText).setCanScroll(false);
        showAnimationSub(this.llBorderSubBackgroundText);
    }

    /**
     * Scrolls the background child panel sideways to x equal to its own width.
     */
    private void scrollBackgroundForPadding() {
        this.llBackgroundChildText.scrollTo(this.llBackgroundChildText.getWidth(), 0);
    }

    /**
     * Locks scrolling, posts OptionFragmentTask code 5 to run after 200 ms, the same time the
     * slide-in takes, and slides the padding sub panel in.
     */
    private void showBackgroundPadding(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Padding");
        ((TPScrollView) this.llBackgroundChildText).setCanScroll(false);
        this.handlerDelay.postDelayed(new OptionFragmentTask(this, 5), 200);
        showAnimationSub(this.llPaddingSubBackgroundText);
    }

    private void scrollBackgroundForRound() {
        this.llBackgroundChildText.scrollTo(this.llBackgroundChildText.getWidth(), 0);
    }

    /**
     * Same steps as showBackgroundPadding, with task code 8 and the round sub panel.
     */
    private void showBackgroundRound(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Round");
        ((TPScrollView) this.llBackgroundChildText).setCanScroll(false);
        this.handlerDelay.postDelayed(new OptionFragmentTask(this, 8), 200);
        showAnimationSub(this.llRoundSubBackgroundText);
    }

    /**
     * Hands the choice of a background image to the host; needs both a selected text and the host.
     */
    private void openBackgroundImageText(View view) {
        if (this.textSelect != null && this.activity != null) {
            this.activity.openImageBackgroundText();
        }
    }

    private void showStickerGradient(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_sticker_gradient");
        showAnimationSub(this.llGradientSubSticker);
    }

    private void showStickerColor(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_sticker_color");
        showAnimationSub(this.llColorSubSticker);
    }

    private void showStickerHue(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_create_logo_sticker_hue");
        showAnimationSub(this.llHueSubSticker);
    }

    /**
     * Sticker menu items follow the text pattern through menuOptionStickerClick but log no
     * analytics event.
     */
    private void showStickerControls(View view) {
        menuOptionStickerClick();
        this.llControlsMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llControlsChildSticker.setVisibility(View.VISIBLE);
    }

    private void showStickerColorMenu(View view) {
        menuOptionStickerClick();
        this.llColorMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llColorChildSticker.setVisibility(View.VISIBLE);
    }

    private void showStickerOpacity(View view) {
        menuOptionStickerClick();
        this.llOpacityMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llOpacityChildSticker.setVisibility(View.VISIBLE);
    }

    private void showStickerBorder(View view) {
        menuOptionStickerClick();
        this.llBorderMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llBorderChildSticker.setVisibility(View.VISIBLE);
    }

    private void showStickerSize(View view) {
        menuOptionStickerClick();
        this.llSizeMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llSizeChildSticker.setVisibility(View.VISIBLE);
    }

    private void showStickerFlip(View view) {
        menuOptionStickerClick();
        this.llFlipMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llFlipChildSticker.setVisibility(View.VISIBLE);
    }

    private void showStickerTool(View view) {
        menuOptionStickerClick();
        this.llToolMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llToolsChildSticker.setVisibility(View.VISIBLE);
    }

    /**
     * Package-private text menu handlers with the same steps as the private ones above.
     */
    void clickMenuTextBorder(View v) {

        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_text_click_border");

        menuOptionTextClick();

        llBorderMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        llBorderChildText.setVisibility(View.VISIBLE);

    }

    void clickMenuTextBackground(View v) {

        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_text_click_background");

        menuOptionTextClick();

        llBackgroundMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        llBackgroundChildText.setVisibility(View.VISIBLE);

    }

    void clickMenuTextSize(View v) {

        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_text_click_size");

        menuOptionTextClick();

        llSizeMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        llSizeChildText.setVisibility(View.VISIBLE);

    }

    void clickMenuTextCurve(View v) {

        o4_2.logEvent(mFirebaseAnalytics, "scr_create_logo_text_click_curve");

        menuOptionTextClick();

        llCurveMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        llCurveChildText.setVisibility(View.VISIBLE);

    }

    /**
     * Both tools hand the sticker's bitmap to the host listener and do nothing with no sticker
     * selected.
     */
    private void onEraserClick(View view) {
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_eraser");
        openEraser();
    }

    private void onRemoveBgClick(View view) {
        o4_2.logEvent(mFirebaseAnalytics, "scr_create_remove_bg");
        openRemoveBgSticker();
    }

    /**
     * Animates the curve bar to 0, clears the curve and sets isCurveTextChange before redrawing;
     * unlike the bar listener it leaves shadowBitmap as it is.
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
     * Hides every open sub panel of the text color, text background and sticker color groups.
     */
    private void onMainViewClick(View v) {
        hideSubColorText();
        hideSubBackground();
        hideSubColorSticker();
    }

    /**
     * Saves a copy entry whose start and end are both the id string from copyStickerValues, under
     * the idView of whichever sticker is selected when it runs. It runs on its own thread and,
     * unlike the matrix saves, does not refresh the undo and redo controls. Exceptions are
     * dropped.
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

    private void doSaveHistoryMatrixSticker(){
        try {
            if (stickerViewSelected != null){

                // The sticker's screen matrix is post-multiplied by the inverse of the picture
                // matrix, giving its transform relative to the picture. With the picture at scale
                // 0.5 and the sticker drawn at 0.25, the stored scale is 0.5, so the entry stays
                // valid after updateNewPositionView changes the picture matrix.
                Matrix inverseMatrixPip = new Matrix();
                wsPipView.getCanvasMatrix().invert(inverseMatrixPip);
                Matrix originMatrixSticker = new Matrix(((BaseWSView) stickerViewSelected).canvasMatrix);
                originMatrixSticker.postConcat(inverseMatrixPip);

                long idSelected = ((BaseWSView) stickerViewSelected).idView;

                String matrixString = MatrixUtils.convertMatrixToString(originMatrixSticker);
                // Two more lines follow the matrix, total degree then start angle;
                // updateViewHistoryTask reads them back by splitting on newlines.
                matrixString += "\n" + stickerViewSelected.totalDegree;
                matrixString += "\n" + stickerViewSelected.startAngle;

                // history type 1: sticker matrix
                HistoryEditModel history = new HistoryEditModel(idSelected, 1,startValuesTouchStickerTask,matrixString);

                HistoryEditTask.saveHistoryUndo(activity,history);
                // Refreshes the undo and redo controls through the UI thread once the entry is
                // stored.
                checkUndoRedoState();
            }
        }catch (Exception e){}
    }

    /**
     * Text version of doSaveHistoryMatrixSticker: the same pip-relative matrix without the degree
     * and angle lines, so updateViewHistoryTask parses the whole value as one matrix.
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
     * Stores the start matrix string, in the same three-line form as the history entry, then calls
     * the listener. With no sticker selected the field access throws, the catch drops it, and the
     * listener is never called.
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
     * Checks wsPipView but not textSelect; with no text selected the catch drops the exception and
     * no listener call follows.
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
     * For every text child of the container, finds the first font at index 2 or later whose name
     * equals the text's fontName ignoring case and stores that index. Texts with no match keep
     * their old fontPosition, and a null fontName throws out of the method.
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
     * Gives the dialog the snapshot and sets viewSelected back to true on the selected view,
     * undoing what showDialogPicker does just after showing the dialog.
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
     * Repaints the snapshot on the calling thread, then does the view work on the UI thread; with
     * no activity only the snapshot is made.
     */
    private void runColorPickerAction(final TPDialogPickerColor dialogPickerColor) {

        // Create image display when open dialog
        drawTempBitmap();

        if (activity != null)
            activity.runOnUiThread(() -> prepareColorPicker(dialogPickerColor));
    }

    /**
     * Cancel path of the delete dialog: it dismisses without removing anything.
     */
    private static void dismissRemoveDialog(TPDialogConfirmYN confirmDialog, View view) {
        confirmDialog.dismissDialog();
    }

    /**
     * OK path: dismisses, then removes the view from the canvas through removeView.
     */
    private void confirmRemoveView(TPDialogConfirmYN confirmDialog, View view, View t) {
        confirmDialog.dismissDialog();
        removeView(view);
    }

    /**
     * Uses GONE, unlike the INVISIBLE used elsewhere, so the view also gives up its layout space.
     */
    private static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Gradient version of prepareColorPicker; the palette version below follows the same steps.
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

    /**
     * Advances the font tutorial to its next target.
     */
    private static void nextTutorialStep(Spotlight spotlightController, View view) {
        spotlightController.next();

    }

    /**
     * Despite its name, ends the whole tutorial.
     */
    private static void previousTutorialStep(Spotlight spotlightController, View view) {
        spotlightController.finish();

    }

    private void onUpStickerBackMenu(){
        checkBackMenu();
    }

    /**
     * Refreshes every sticker panel control from the selected sticker: hue, gradient, fill,
     * opacity, size fields and border; each step returns at once with no sticker.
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
     * Refreshes every text panel control from textSelect: alignment and style first, then font,
     * spacing, colors, background, size fields, warning and curve. Each step returns at once with
     * no text selected, and checkColorWord drops its own exceptions.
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

    private void removeViewFromHistory(BaseWSView viewRemove){
        removeView(viewRemove);
    }

    /**
     * Asks the host to copy the given view under the id stored in the history entry; the cast
     * requires a StickerView.
     */
    private void copyStickerFromHistory(BaseWSView viewFrom, HistoryEditModel historyEditModel){
        if (activity != null){
            activity.copySticker((StickerView) viewFrom,historyEditModel.idView);
        }
    }

    /**
     * Each background bar writes only on user changes with a text selected, maps progress through
     * AppUtils.range with the same bounds its check method inverts, then redraws.
     */
    private void listenerBackgroundSb() {

        //gradient angle of background
        sbAngleGradientBackground.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && textSelect != null) {
                    TextData textData = textSelect.textData;
                    if (textData != null) {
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
                        // Opacity and padding are truncated to int, so 127.9 becomes 127; angle,
                        // border size and round keep their fraction.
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
                        textData.sizeBorder = AppUtils.range(position, MIN_BORDER, MAX_BORDER);
                        updateViewText();
                    }
                }
            }
        });
    }

    /**
     * Sticker border size uses the sticker's own bounds and setter; no text redraw is involved.
     */
    private void listenerBorderSticker() {
        sbSizeBorderSticker.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && checkNullSticker()) {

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

    /**
     * Opacity and hue go through sticker setters; the gradient angle is written straight to the
     * field, so invalidate is called here.
     */
    private void listenerOpacityDecorationSb() {

        //opacity decoration
        sbOpacitySticker.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int position, boolean isUser) {
                if (isUser && checkNullSticker()) {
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
                        textData.textOpacity = (int) AppUtils.range(position, 20, 255);
                        updateViewText();
                    }
                }
            }
        });
    }

    /**
     * The curve bar has no user check, so any value change it reports is written to the text. Each
     * change drops the cached shadowBitmap and sets isCurveTextChange before redrawing.
     */
    private void listenerSbCurveText() {

        sbCurveText.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(StartPointSeekBar seekBar) {
            }

            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                if (textSelect != null){
                    textSelect.textData.curve = (int)value;
                    textSelect.shadowBitmap = null;
                    textSelect.isCurveTextChange = true;
                    updateViewText();
                }
            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar seekBar) {
            }
        });

        // The none button resets the curve to 0 through onCurveTextReset.
        imvNoneCurveText.setOnClickListener(this::onCurveTextReset);

    }



    //StickerView
    private void listenerSizeSticker() {
        // Each wheel callback moves one step whatever the scroll distance: positive scrollX
        // increases, zero or negative decreases. Writing the new value to the edit field fires its
        // watcher, which sets the same value again.
        scrollStickerSize.setScrollingListener(new HorizontalProgressWheelView.ScrollingListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScroll(float scrollX, float scrollY) {
                if (stickerViewSelected != null) {
                    if (scrollX > 0) {
                        stickerViewSelected.increaseScale();
                    } else {
                        stickerViewSelected.decreaseScale();
                    }
                    edStickerSize.setText(stickerViewSelected.getSize() + "");
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });
        scrollStickerRotate.setScrollingListener(new HorizontalProgressWheelView.ScrollingListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScroll(float scrollX, float scrollY) {
                if (stickerViewSelected != null) {
                    if (scrollX > 0) {
                        stickerViewSelected.increaseRotate();
                    } else {
                        stickerViewSelected.decreaseRotate();
                    }
                    edStickerRotate.setText(stickerViewSelected.getRotate() + "");
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });

        edStickerSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (stickerViewSelected != null) {
                    try {
                        float size = Float.parseFloat(edStickerSize.getText().toString());
                        // Text that is empty or not a number throws inside the try and is ignored,
                        // and sizes of 0 or below are skipped.
                        if (size > 0) {
                            stickerViewSelected.setSize(size);
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
        });
        edStickerRotate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (stickerViewSelected != null) {
                    try {
                        // Only whole numbers parse here, so text such as 12.5 is ignored; negative
                        // angles pass.
                        int rotate = Integer.parseInt(edStickerRotate.getText().toString());
                        stickerViewSelected.setRotate(rotate);
                    } catch (Exception ignored) {

                    }

                }
            }
        });
    }


    //TextView
    private void listenerTextSize() {
        // Text twin of listenerSizeSticker: one scale or rotate step per wheel callback, echoed
        // into the edit fields, whose watchers feed setSize and setRotate with the same parsing
        // rules.
        scrollSizeText.setScrollingListener(new HorizontalProgressWheelView.ScrollingListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScroll(float scrollX, float scrollY) {
                if (textSelect != null) {
                    if (scrollX > 0) {
                        textSelect.increaseScale();
                    } else {
                        textSelect.decreaseScale();
                    }
                    edSizeText.setText(textSelect.getTextSize() + "");
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });
        scrollRotateText.setScrollingListener(new HorizontalProgressWheelView.ScrollingListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScroll(float scrollX, float scrollY) {
                if (textSelect != null) {
                    if (scrollX > 0) {
                        textSelect.increaseRotate();
                    } else {
                        textSelect.decreaseRotate();
                    }
                    edRotateText.setText(textSelect.getRotate() + "");
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });

        edSizeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (textSelect != null) {
                    try {
                        float size = Float.parseFloat(edSizeText.getText().toString());
                        if (size > 0) {
                            textSelect.setSize(size);
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
        });
        edRotateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (textSelect != null) {
                    try {
                        int rotate = Integer.parseInt(edRotateText.getText().toString());
                        textSelect.setRotate(rotate);
                    } catch (Exception ignored) {

                    }

                }
            }
        });
    }


    // Fonts imported into internal storage first, then the fonts bundled in assets
    private List<FontDetailsModel> loadTypefaceAsset() {
        // Imported fonts in the internal fonts folder come first, then the bundled fonts under
        // assets/fonts, each named by its file name. An unreadable internal file is skipped alone;
        // an IOException while listing assets ends the scan with what was found so far. A name
        // present in both places appears twice, and without activity the list is empty.
        List<FontDetailsModel> fonts = new ArrayList<>();
        if (activity != null) {
            try {
                File folder = new File(activity.getFilesDir().getAbsolutePath() + "/fonts");
                String[] files = folder.list();
                if (files != null) {
                    for (String file : files) {
                        try {
                            FontDetailsModel item = new FontDetailsModel();
                            item.typeface = Typeface.createFromFile(new File(folder, file));
                            item.isOffline = true;
                            item.name = file;
                            fonts.add(item);
                        } catch (Exception e) {
                        }

                    }
                }
                String[] files2 = activity.getAssets().list("fonts");
                if (files2.length > 0) {
                    for (String file : files2) {
                        FontDetailsModel item = new FontDetailsModel();
                        item.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + file);
                        item.name = file;
                        item.isOffline = true;
                        fonts.add(item);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fonts;
    }

    private void listenerSpacingSb() {
        sbSpacingText.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int progress, boolean isFinish) {
                // The second argument is named isFinish here but sits where the other listeners
                // read isUser. Spacing keeps its fraction in -0.2 to 0.6, and line height ranges
                // from -20 to 100.
                if (isFinish) {
                    if (textSelect != null) {
                        if (textSelect.textData != null) {
                            textSelect.textData.spacing = AppUtils.range(progress, -0.2f, 0.6f);
                            updateViewText();
                        }
                    }
                }
            }
        });
        sbLineHeightText.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int progress, boolean isFinish) {
                if (isFinish) {
                    if (textSelect != null) {
                        if (textSelect.textData != null) {
                            textSelect.textData.lineHeight = AppUtils.range(progress, -20f, 100f);
                            updateViewText();
                        }
                    }
                }
            }
        });
    }

    private void listenerShadowSb() {
        sbBlurShadowText.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int progress, boolean isFinish) {
                if (isFinish) {
                    if (textSelect != null) {
                        if (textSelect.textData != null) {
                            // Blur is mapped with 100 then 70 and truncated to int, the order
                            // checkShadow inverts with.
                            textSelect.textData.blurShadow = (int) AppUtils.range(progress, 100f, 70f);
                            updateViewText();
                        }
                    }
                }
            }
        });
        // The offset bars have no user check and store their value cast to int.
        sbOffsetXShadowText.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {

            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar v, long l) {
                if (textSelect != null) {
                    if (textSelect.textData != null) {
                        textSelect.textData.offsetX = (int) l;
                        updateViewText();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar v) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar v) {

            }
        });
        sbOffsetYShadowText.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {

            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar v, long l) {
                if (textSelect != null) {
                    if (textSelect.textData != null) {
                        textSelect.textData.offsetY = (int) l;
                        updateViewText();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar v) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar v) {

            }
        });

    }

    /**
     * Binds the back button, code 13 of the o4_2 series.
     */
    private void mainViewClick() {
        o4_2.setButtonClickListener(this, 13, btnBackSubMenu);
    }

    //================= Option Menu ==========================================================
    private void menuOptionStickerClick() {
        //bg menu
        resetBgMenuSticker();
        //hide all child
        hideAllChildSticker();
        //hide sub palette
        hideSubColorSticker();
    }

    /**
     * Resets text menu backgrounds, hides all text children and every text and sticker sub panel,
     * so switching menu item never leaves an older sub panel up.
     */
    private void menuOptionTextClick() {
        //bg menu
        resetBgMenuText();
        //hide all child
        hideAllChildText();
        //hide sub
        hideSubColorText();
        hideSubBackground();
        //hide sticker sub
        hideSubColorSticker();
    }

    /**
     * Sets all seven sticker menu items to the dark background before one is lit.
     */
    private void resetBgMenuSticker() {
        llControlsMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llColorMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llOpacityMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llBorderMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llSizeMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llFlipMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llToolMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
    }


    private void resetBgMenuText() {
        llControlMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llFontMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llColorMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llShadowMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llBorderMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llOpacityMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llBackgroundMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llSizeMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llSpaceMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llCurveMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
    }

    private void openEraser() {
        if (stickerViewSelected != null) {
            optionListener.onOpenEraser(stickerViewSelected.getStickerBitmap());
        }
    }

    private void openRemoveBgSticker() {
        if (stickerViewSelected != null) {
            optionListener.onOpenRemoveBg(stickerViewSelected.getStickerBitmap());
        }
    }

    /**
     * Opens a chooser for any file type; request code 2 is matched in onActivityResult, and the
     * extension is checked later in addNewFont. With no app to pick files, a toast says so.
     */
    private void openImportFont() {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        try {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.chose_font)), 2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, getString(R.string.explorer_not_install), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the online font screen with the selected text's content; needs both a selected text
     * and the host.
     */
    private void openShopFonts() {
        if (textSelect != null) {
            if (activity != null) {
                activity.openFontsFragment(textSelect.textData.content);
            }
        }
    }

    // Copies an imported font into internal storage; false if it is already there
    private boolean saveFontToInternal(String path) {
        // Fonts live in files/fonts of internal storage, named by the part after the last slash,
        // so /cache/tmp/Logo.ttf becomes Logo.ttf. A name already there is not copied again.
        if (activity != null) {
            String folder = activity.getFilesDir().getAbsolutePath() + "/fonts";
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            if (new File(folder, fileName).exists()) {
                return false;
            }
            // Copied on this thread, so the whole font is there before the caller deletes the source.
            WriteFile.copyFileSync(folder, path, fileName);
            // Returns true once the copy has run. The copy's own outcome is not checked here.
            return true;
        }
        return false;
    }


    //===================================Check View =========================================

    private void removeView(View view) {
        // Removes the view, hides the whole sub area, lets the host update its layers and slides
        // any sub panel out. The selection fields are not cleared here.
        llContainer.removeView(view);
        llSub.setVisibility(View.INVISIBLE);
        //update status insert view
        if (activity != null) {
            activity.updateLayer();
        }
        //hideAnimation all sub menu
        hideSubMenu();
    }

    /**
     * SRC_IN paints the track black and the thumb white, each within its own shape.
     */
    private void setColorSeekBar(SeekBar seekBar) {
        seekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Sets the three align buttons back to white; the first tint uses requireContext and throws
     * when the fragment is detached.
     */
    private void resetAlign() {
        btnAlignLeftText.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
        btnAlignCenterText.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
        btnAlignRightText.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Places the sub panel 200 dp below its rest place at once, then slides it up over 200 ms, and
     * shows the back button; hideAnimationSub runs the reverse.
     */
    private void showAnimationSub(View view) {
        int margin = AppUtils.dpToPx(requireContext(), 200f);
        //show all sub option
        btnBackSubMenu.setVisibility(View.VISIBLE);
        //show sub menu
        view.setVisibility(View.VISIBLE);
        //pos
        view.animate().translationY(margin).setDuration(0).start();
        //animation show
        view.animate().translationY(0).setDuration(200).start();
    }


    /**
     * Runs the start-state captures and history saves of the sticker and text arrow buttons in
     * submission order.
     */
    private static final ExecutorService MATRIX_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Queues OptionFragmentTask code 6. Drags, aligns and upSticker(true) all use it.
     */
    private void saveHistoryMatrixSticker() {
        // Runs on a background thread so the UI thread is not blocked. It is queued after any
        // start-state capture submitted before it.
        MATRIX_EXECUTOR.execute(new OptionFragmentTask(this, 6));
    }

    /**
     * Runs on a new thread outside MATRIX_EXECUTOR, so its order relative to the matrix tasks is
     * not fixed.
     */
    private void saveHistoryCopySticker() {
        new Thread(new OptionFragmentTask(this, 14)).start();
    }


    /**
     * No-listener forms, used by the arrow buttons, enterText and enterSticker.
     */
    private void saveValuesMatrixSticker() {
        saveValuesMatrixSticker(null);
    }

    private void saveValuesMatrixText() {
        saveValuesMatrixText(null);
    }

    /**
     * upText calls this each time it runs with a text selected, so every text refresh queues a
     * text history entry.
     */
    private void saveHistoryMatrixText() {
        // Runs on the background thread of the sticker history saves, after its start-state capture.
        MATRIX_EXECUTOR.execute(new OptionFragmentTask(this, 17));
    }

    
    /**
     * Request codes compared by showDialogPicker and showGradientPicker. A request outside 24 to
     * 31 leaves the start color at -1 and matches no branch.
     */
    private static final int TYPE_SHADOW = 24;
    private static final int TYPE_BORDER_TEXT = 25;
    private static final int TYPE_COLOR_TEXT = 26;
    private static final int TYPE_COLOR_BACKGROUND_TEXT = 27;
    private static final int TYPE_COLOR_WORD = 28;
    private static final int TYPE_COLOR_STICKER = 29;
    private static final int TYPE_COLOR_BACKGROUND_BORDER = 30;
    private static final int TYPE_COLOR_BORDER_STICKER = 31;

    /**
     * Opens the color picker seeded with the current value for the request. Requests 24 to 27 and
     * 30 read textSelect and 29 and 31 read stickerViewSelected without checks, so the matching
     * view must be selected; 28 has no seed branch and starts at -1.
     */
    private void showDialogPicker(int request) {
        int color = -1;
        if (request == TYPE_SHADOW) {
            color = textSelect.textData.colorShadow;
        } else if (request == TYPE_BORDER_TEXT) {
            color = textSelect.textData.colorBorder;
        } else if (request == TYPE_COLOR_TEXT) {
            color = textSelect.textData.getColorText();
        } else if (request == TYPE_COLOR_BACKGROUND_TEXT) {
            color = textSelect.textData.getColorBackground();
        } else if (request == TYPE_COLOR_STICKER) {
            color = stickerViewSelected.getColorFill();
        } else if (request == TYPE_COLOR_BACKGROUND_BORDER) {
            color = textSelect.textData.colorBorderBackground;
        } else if (request == TYPE_COLOR_BORDER_STICKER) {
            color = stickerViewSelected.colorBorder;
        }
        TPDialogPickerColor dialog = new TPDialogPickerColor(getContext(), new TPDialogPickerColor.OnPickerListener() {
            @Override
            public void onSelected(int color) {
                // Routes the chosen color to the same setter the list would use.
                if (request == TYPE_SHADOW) {
                    changeShadowColor(color);
                } else if (request == TYPE_BORDER_TEXT) {
                    changeBorderColor(color);
                } else if (request == TYPE_COLOR_TEXT) {
                    changeColorText(color);
                } else if (request == TYPE_COLOR_BACKGROUND_TEXT) {
                    changeColorBackground(color);
                } else if (request == TYPE_COLOR_WORD) {
                    changeColorWord(color);
                } else if (request == TYPE_COLOR_STICKER) {
                    changeColorDecoration(color);
                }
                else if (request == TYPE_COLOR_BACKGROUND_BORDER) {
                    changeColorBorderBackground(color);
                }
                else if (request == TYPE_COLOR_BORDER_STICKER) {
                    changeBorderStickerColor(color);
                }
            }
            
            @Override
            public void onCancel() {
                // Cancel puts the list index back from prePosition and refreshes both panels
                // through upText and upSticker(false); the text branches need a selected text.
                if (request == TYPE_SHADOW) {
                    textSelect.textData.shadowPosition = prePosition;
                } else if (request == TYPE_BORDER_TEXT) {
                    textSelect.textData.borderPosition = prePosition;
                } else if (request == TYPE_COLOR_TEXT) {
                    textSelect.textData.colorPosition = prePosition;
                } else if (request == TYPE_COLOR_BACKGROUND_TEXT) {
                    textSelect.textData.colorBackgroundPosition = prePosition;
                } else if (request == TYPE_COLOR_WORD) {
                    // no position to restore for word colors
                } else if (request == TYPE_COLOR_STICKER) {
                    if (stickerViewSelected != null) {
                        stickerViewSelected.colorFillPosition = prePosition;
                    }
                }
                else if (request == TYPE_COLOR_BACKGROUND_BORDER) {
                    textSelect.textData.colorBorderBackgroundPosition = prePosition;
                }
                else if (request == TYPE_COLOR_BORDER_STICKER) {
                    if (stickerViewSelected != null) {
                        stickerViewSelected.colorBorderPosition = prePosition;
                    }
                }
                upText();
                upSticker(false);
            }
        }, color, true);
        dialog.show();
        // Clears viewSelected after the dialog is shown; prepareColorPicker sets it back.
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
        } else if (textSelect != null){
            textSelect.viewSelected = false;
            textSelect.invalidate();
        }
        // The canvas snapshot for the picker is made off the main thread.
        new Thread(new ColorPickerTask(this, dialog, 1)).start();
    }
    /**
     * Opens the gradient picker for text (26), text background (27) or sticker (29). A chosen
     * sticker gradient returns before updateViewText, which handles text only. On cancel the
     * sticker branch needs a selected sticker, and after showing, the dialog is seeded with the
     * current gradient for the request.
     */
    private void showGradientPicker(int requestColorText) {
        TPDialogGradientPicker dialog = new TPDialogGradientPicker(getContext(), new TPDialogGradientPicker.OnGradientPickerListener() {
            @Override
            public void onSelected(GradientModel gradientModel) {
                if (requestColorText == TYPE_COLOR_TEXT) {
                    textSelect.textData.setGradientText(gradientModel);
                } else if (requestColorText == TYPE_COLOR_BACKGROUND_TEXT) {
                    textSelect.textData.setGradientBackground(gradientModel);
                }
                else if (requestColorText == TYPE_COLOR_STICKER) {
                    if (stickerViewSelected != null) {
                        stickerViewSelected.setGradientModel(gradientModel);
                    }
                    return;
                }
                updateViewText();
            }
            
            @Override
            public void onCancel() {
                if (requestColorText == TYPE_COLOR_TEXT) {
                    textSelect.textData.gradientPosition = prePosition;
                } else if (requestColorText == TYPE_COLOR_BACKGROUND_TEXT) {
                    textSelect.textData.gradientBackgroundPosition = prePosition;
                }
                else if (requestColorText == TYPE_COLOR_STICKER) {
                    stickerViewSelected.gradientPosition = prePosition;
                }
                upText();
                upSticker(false);
            }
        }, true);
        dialog.show();
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
        } else if (textSelect != null){
            textSelect.viewSelected = false;
            textSelect.invalidate();
        }
        if (requestColorText == TYPE_COLOR_TEXT) {
            dialog.setGradientModel(textSelect.textData.getGradientText());
        } else if (requestColorText == TYPE_COLOR_BACKGROUND_TEXT) {
            dialog.setGradientModel(textSelect.textData.getGradientBackground());
        }
        else if (requestColorText == TYPE_COLOR_STICKER) {
            dialog.setGradientModel(stickerViewSelected.getGradientModel());
        }
        // The canvas snapshot for the picker is made off the main thread.
        new Thread(new GradientPickerTask(this, dialog, 0)).start();
    }
    /**
     * Opens the palette picker with a TextData from cloneTextData rather than the live one. A text
     * must be selected, since textSelect.textData is read before show; selection and cancel
     * themselves are null-safe.
     */
    private void showPalettePicker() {
        TPDialogPalettePicker dialog = new TPDialogPalettePicker(getContext(), new TPDialogPalettePicker.OnPaletteListener() {
            @Override
            public void onSelected(PaletteModel paletteModel) {
                if (textSelect != null && textSelect.textData != null) {
                    textSelect.textData.setPalette(paletteModel);
                    updateViewText();
                }
            }
            
            @Override
            public void onCancel() {
                if (textSelect != null && textSelect.textData != null) {
                    textSelect.textData.palettePosition = prePosition;
                    upText();
                }
            }
        }, true);
        dialog.setTextCanvas(TextData.cloneTextData(textSelect.textData));
        dialog.show();
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
        } else if (textSelect != null){
            textSelect.viewSelected = false;
            textSelect.invalidate();
        }
        // The canvas snapshot for the picker is made off the main thread.
        new Thread(new PalettePickerTask(this, dialog, 1)).start();
    }
    
    /**
     * Loads the font from assets/fonts first and, on any exception, from the fonts folder in
     * internal storage; an exception from the second load is not caught.
     */
    public void addFontsFromOnline(String name) {
        if (activity == null) {
            return;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + name);
            addNewFont(typeface, name);
        } catch (Exception e) {
            // not bundled in the assets, load the downloaded copy instead
            typeface = Typeface.createFromFile(new File(activity.getFilesDir().getAbsolutePath() + "/fonts/" + name));
            addNewFont(typeface, name);
        }
    }
    
    /**
     * Skips the canvas resize unless currentPositionSubSticker is 0.
     */
    public void animationPipCheck(int heightContainer, int valueEnd) {
        if (currentPositionSubSticker != 0) {
            return;
        }
        animationPipView(heightContainer, valueEnd);
    }
    /**
     * Animates the canvas height from heightContainer to valueEnd over 350 ms. A repeat of the
     * last end value is dropped, and the end is recorded even when wsPipView is null and nothing
     * runs. Frames go to an AnimatorUpdateDispatcher built with code 4 and this fragment.
     */
    public void animationPipView(int heightContainer, int valueEnd) {
        if (valueEndPreTask == valueEnd) return;
        valueEndPreTask = valueEnd;
        if (wsPipView == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(heightContainer, valueEnd);
        animator.setDuration(350);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(4, this));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // At start the snapshot is repainted and the live views hidden, so only
                // displayPipView shows while the height changes.
                drawTempBitmap();
                llContainer.setVisibility(View.INVISIBLE);
                wsPipView.setVisibility(View.INVISIBLE);
                if (wsWatermark != null) {
                    wsWatermark.setVisibility(View.INVISIBLE);
                }
                displayPipView.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void onAnimationEnd(Animator animator) {
                llContainer.setVisibility(View.VISIBLE);
                wsPipView.setVisibility(View.VISIBLE);
                if (wsWatermark != null) {
                    wsWatermark.setVisibility(View.VISIBLE);
                }
                // At the end the old picture matrix is kept, the picture is fitted as a 2048 by
                // 2048 rectangle into widthAble by valueEnd, the watermark gets the same matrix,
                // and the children are moved by the change.
                oldPipMatrix = wsPipView.getCanvasMatrix();
                Matrix matrix = MatrixUtils.getFitCenter(new RectF(0, 0, 2048, 2048), widthAble, valueEnd);
                wsPipView.setCanvasMatrix(matrix);
                wsPipView.invalidate();
                if (wsWatermark != null) {
                    wsWatermark.setCanvasMatrix(matrix);
                    wsWatermark.invalidate();
                }
                updateNewPositionView();
                displayPipView.setVisibility(View.INVISIBLE);
            }
            
            @Override
            public void onAnimationCancel(Animator animator) {
            
            }
            
            @Override
            public void onAnimationRepeat(Animator animator) {
            
            }
        });
        animator.start();
    }
    /**
     * Moves each sticker and text child by the change in picture matrix, the inverse of the old
     * post-multiplied by the new. With the old at scale 0.5, the new at 0.4 and no change in
     * translation, each child scales by 0.8. Centers are reset to the picture's, text children are
     * flagged isImageTextChange, and other child types are left alone.
     */
    private void updateNewPositionView() {
        for (int i = 0; i < llContainer.getChildCount(); i++) {
            View child = llContainer.getChildAt(i);
            if (child instanceof StickerView) {
                StickerView stickerView = (StickerView) child;
                Matrix matrix = new Matrix();
                oldPipMatrix.invert(matrix);
                matrix.postConcat(wsPipView.getCanvasMatrix());
                stickerView.getCanvasMatrix().postConcat(matrix);
                stickerView.setCenterPoint(wsPipView.getCenterPoint());
                child.invalidate();
            } else if (child instanceof TextTouchCanvas) {
                TextCanvas textView = (TextCanvas) child;
                textView.isImageTextChange = true;
                Matrix matrix = new Matrix();
                oldPipMatrix.invert(matrix);
                matrix.postConcat(wsPipView.getCanvasMatrix());
                TextTouchCanvas textTouchCanvas = ((TextTouchCanvas) child);
                textTouchCanvas.getCanvasMatrix().postConcat(matrix);
                textTouchCanvas.setCenterPoint(wsPipView.getCenterPoint());
                child.invalidate();
            }
        }
    }
    
    /**
     * Slides the sticker panel up from its own height and shrinks the canvas by heightSubText
     * minus 60 dp, the same offset hideSubSticker adds back; the text panel hides at once. Needs a
     * sticker and the host.
     */
    private void showSubSticker() {
        heightSubSticker = llSubSticker.getHeight();
        if (stickerViewSelected == null || activity == null) {
            return;
        }
        subStickerShow = true;
        subTextShow = false;
        llSubSticker.setVisibility(View.VISIBLE);
        llSubText.setVisibility(View.INVISIBLE);
        llSubSticker.animate().translationY(heightSubSticker).setDuration(0).start();
        llSubSticker.animate().translationY(0).setDuration(200).start();
        final int pad = (int) (heightSubText - AppUtils.dpToPx(activity, 60.0F));
        animationPipCheck(heightAble, (int) (heightAble - pad));
    }
    /**
     * Text twin of showSubSticker: with heightSubText 600 px and 60 dp at 180 px, the canvas
     * shrinks from heightAble to heightAble minus 420.
     */
    private void showSubText() {
        heightSubText = llSubText.getHeight();
        if (textSelect != null && activity != null) {
            subTextShow = true;
            llSubText.setVisibility(View.VISIBLE);
            llSubSticker.setVisibility(View.INVISIBLE);
            subStickerShow = false;
            llSubText.animate().translationY(heightSubText).setDuration(0).start();
            llSubText.animate().translationY(0).setDuration(200).start();
            final int pad = (int) (heightSubText - AppUtils.dpToPx(activity, 60.0F));
            
            animationPipCheck(heightAble, (int) (heightAble - pad));
        }
    }
    
    public void disAnimationSubFragment() {
        llPip.animate().translationY(0).setDuration(200).start();
        llContainer.animate().translationY(0).setDuration(200).start();
    }
    
    /**
     * Lifts the picture and the container together by the picture's y translation plus the toolbar
     * height: translation 300 and toolbar 150 move both up by 450. disAnimationSubFragment brings
     * both back to 0.
     */
    public void animationSubFragment() {
        final float y = -MatrixUtils.getTranslateY(wsPipView.getCanvasMatrix()) - getResources().getDimensionPixelSize(R.dimen.height_toolbar);
        llPip.animate().translationY(y).setDuration(200).start();
        llContainer.animate().translationY(y).setDuration(200).start();
    }
    
    /**
     * Hides a visible sub panel and the curve warning with it.
     */
    public void checkHide(View viewCheck) {
        if (viewCheck.getVisibility() == View.VISIBLE) {
            hideAnimationSub(viewCheck);
            tvWaringText.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Posts OptionFragmentTask code 3 to run after 100 ms.
     */
    public void checkShowOption() {
        handlerDelay.postDelayed(new OptionFragmentTask(this, 3), 100);
    }
    
    /**
     * Sets the fill image and refreshes the background warning, which depends on it.
     */
    public void changeImageText(final Bitmap sticker) {
        if (textSelect != null) {
            textSelect.textData.setImageText(sticker);
            updateViewText();
            checkBackground();
        }
    }
    
    public void changeImageBackgroundText(final Bitmap sticker) {
        if (textSelect != null) {
            textSelect.textData.setImageBackground(sticker);
            updateViewText();
        }
    }
    
    /**
     * Builds a two-step spotlight over the first two font slots with one shared overlay, whose
     * texts each target rewrites as it starts; the second also turns the next label into FINISH.
     * Both circles use half the item width as radius. The items at layout positions 0 and 1 must
     * already be laid out.
     */
    private void showTutorialFont() {
        View viewFirstTarget = reFont.findViewHolderForLayoutPosition(0).itemView;
        View viewSecondTarget = reFont.findViewHolderForLayoutPosition(1).itemView;
        if (viewFirstTarget == null || viewSecondTarget == null) {
            return;
        }
        View targetView = getLayoutInflater().inflate(R.layout.layout_target_font_online, null, false);
        TextView tvNext = targetView.findViewById(R.id.tvNext);
        TextView tvTitle = targetView.findViewById(R.id.tvTitle);
        TextView tvContent = targetView.findViewById(R.id.tvContent);
        RelativeLayout layoutSkip = targetView.findViewById(R.id.layout_skip);
        
        Target.Builder firstTargetFont = new Target.Builder();
        firstTargetFont.setAnchor(viewFirstTarget);
        firstTargetFont.setShape(new Circle(viewFirstTarget.getWidth() / 2, 0));
        firstTargetFont.setOverlay(targetView);
        firstTargetFont.setOnTargetListener(new OnTargetListener() {
            @Override
            public void onStarted() {
                tvTitle.setText(getString(R.string.add_new_font));
                tvContent.setText(getString(R.string.explain_icreate_new_open_font));
            }
            
            @Override
            public void onEnded() {
            
            }
        });
        Target firstTarget = firstTargetFont.build();
        Target.Builder secondTargetFont = new Target.Builder();
        secondTargetFont.setAnchor(viewSecondTarget);
        secondTargetFont.setShape(new Circle(viewSecondTarget.getWidth() / 2, 0));
        secondTargetFont.setOverlay(targetView);
        secondTargetFont.setOnTargetListener(new OnTargetListener() {
            @Override
            public void onStarted() {
                tvTitle.setText(getString(R.string.import_font));
                tvContent.setText(getString(R.string.explain_target_import_font));
                tvNext.setText(getString(R.string.FINISH));
            }
            
            @Override
            public void onEnded() {
            
            }
        });
        Target secondTarget = secondTargetFont.build();
        final ArrayList<Target> targets = new ArrayList<>();
        targets.add(firstTarget);
        targets.add(secondTarget);
        Spotlight spotlight = AppUtils.createSpotLight(activity, targets);
        spotlight.start();
        
        tvNext.setOnClickListener(new SpotlightClickListener(spotlight, 0));
        layoutSkip.setOnClickListener(new SpotlightClickListener(spotlight, 1));
    }
    
    /**
     * Applies an undo or redo entry. Action 1 restores a sticker from the three-line string of
     * doSaveHistoryMatrixSticker, action 2 hands the matching view to a runnable on the UI thread,
     * and action 3 restores a text matrix; type 1 reads the start value and type 2 the end. Every
     * container child is cast to BaseWSView, and only the first child whose idView matches is
     * touched.
     */
    final void updateViewHistoryTask(HistoryEditModel historyData) {
        int action = historyData.action;
        String value = "";
        int position = 0;
        if (action == 1) {
            int type = historyData.type;
            if (type == 1) {
                value = (String) historyData.getStartValues();
            } else if (type == 2) {
                value = (String) historyData.getEndValue();
            }
            // the stored value holds the matrix, the total degree and the start angle, one per line
            Matrix matrix = MatrixUtils.convertStringToMatrix(value.split("\n")[0]);
            // A value of a matrix, 45.0 and 10.0 on three lines gives totalDegree 45 and
            // startAngle 10. A type other than 1 or 2 leaves value empty, and the split then has
            // too few parts.
            float totalDegree = Float.parseFloat(value.split("\n")[1]);
            float startAngle = Float.parseFloat(value.split("\n")[2]);
            for (; position < llContainer.getChildCount(); position++) {
                BaseWSView view = (BaseWSView) llContainer.getChildAt(position);
                if (view.idView == historyData.idView) {
                    if (view instanceof StickerView) {
                        StickerView stickerView = (StickerView) view;
                        stickerView.setCanvasMatrix(matrix);
                        // The stored matrix is relative to the picture, so the current picture
                        // matrix is handed over with it.
                        stickerView.setMatrixOffRoot(wsPipView.getCanvasMatrix());
                        stickerView.totalDegree = totalDegree;
                        stickerView.startAngle = startAngle;
                        view.postInvalidate();
                    }
                    // Returns on the first id match, even when the view is not a sticker.
                    return;
                }
            }
        } else if (action == 2) {
            int type = historyData.type;
            if (type == 1) {
                for (; position < llContainer.getChildCount(); position++) {
                    BaseWSView view = (BaseWSView) llContainer.getChildAt(position);
                    if (view.idView == historyData.idView) {
                        activity.runOnUiThread(new ViewTaskRunnable(1, this, view));
                        return;
                    }
                }
            } else if (type == 2) {
                // For a copy entry the start value is read as a Long id of the source sticker.
                long id = (Long) historyData.getStartValues();
                for (; position < llContainer.getChildCount(); position++) {
                    BaseWSView view = (BaseWSView) llContainer.getChildAt(position);
                    if (view.idView == id) {
                        activity.runOnUiThread(new MixedTaskRunnable(this, view, historyData, 1));
                        return;
                    }
                }
            }
        } else if (action == 3) {
            int type = historyData.type;
            if (type == 1) {
                value = (String) historyData.getStartValues();
            } else if (type == 2) {
                value = (String) historyData.getEndValue();
            }
            Matrix matrixText = MatrixUtils.convertStringToMatrix(value);
            for (; position < llContainer.getChildCount(); position++) {
                BaseWSView view = (BaseWSView) llContainer.getChildAt(position);
                if (view.idView == historyData.idView) {
                    if (view instanceof TextTouchCanvas) {
                        // matrixReal is an identity matrix post-multiplied by the picture matrix,
                        // so the stored pip-relative matrix is mapped back to the screen,
                        // reversing the inverse applied when it was saved. With stored scale 0.5
                        // and picture scale 0.5, the text is drawn at 0.25.
                        Matrix matrixReal = new Matrix();
                        matrixReal.postConcat(wsPipView.getCanvasMatrix());
                        matrixText.postConcat(matrixReal);
                        ((TextTouchCanvas) view).setCanvasMatrix(matrixText);
                        view.postInvalidate();
                    }
                    return;
                }
            }
        }
    }


    /**
     * Selects a text: deselects and redraws the previous text and any sticker, then queues a
     * start-matrix capture for the next history entry. viewSelected is not set on the new text
     * here; selectedView does that.
     */
    public void enterText(TextTouchCanvas textTouchCanvas) {
        if (this.textSelect != null) {
            this.textSelect.viewSelected = false;
            this.textSelect.invalidate();
        }
        this.textSelect = textTouchCanvas;
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
            stickerViewSelected = null;
        }
        saveValuesMatrixText();
    }

    /**
     * Hides the back button and slides out whichever sub panel is up.
     */
    public void hideSubMenu() {
        btnBackSubMenu.setVisibility(View.INVISIBLE);
        hideSubText();
        hideSubSticker();
    }

    public void exitText() {
        if (textSelect != null) {
            textSelect.viewSelected = false;
            textSelect.invalidate();
            textSelect = null;
        }
    }

    public void exitSticker() {
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
            stickerViewSelected = null;
        }
    }

    /**
     * Selects a sticker and drops any text selection; the start matrix is captured only when
     * isClickOnView is true.
     */
    public void enterSticker(StickerView stickerView, boolean isClickOnView) {
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
        }
        stickerViewSelected = stickerView;
        if (textSelect != null) {
            textSelect.viewSelected = false;
            textSelect.invalidate();
            textSelect = null;
        }
        if (isClickOnView) saveValuesMatrixSticker();
    }

    public void setWatermark(WSWatermark wsWatermark) {
        this.wsWatermark = wsWatermark;
    }

    /**
     * Clears both selections, keeps st as a sticker or a text by its type, marks it selected and
     * refreshes both panels. A view of neither type is still marked, while both fields stay null.
     */
    public void selectedView(BaseWSView st) {
        if (stickerViewSelected != null) {
            stickerViewSelected.viewSelected = false;
            stickerViewSelected.invalidate();
            stickerViewSelected = null;
        }
        if (textSelect != null) {
            textSelect.viewSelected = false;
            textSelect.invalidate();
            textSelect = null;
        }
        if (st instanceof StickerView) {
            this.stickerViewSelected = (StickerView) st;
        } else if (st instanceof TextTouchCanvas) {
            this.textSelect = (TextTouchCanvas) st;
        }
        st.viewSelected = true;
        st.invalidate();
        upText();
        upSticker(false);
    }

    public void setLlContainer(ViewGroup llContainer) {
        this.llContainer = llContainer;
    }

    /**
     * Canvas area size used for fit-center matrices and sub panel offsets; set it before any panel
     * shows.
     */
    public void setSizeAble(int widthAble, int heightAble) {
        this.widthAble = widthAble;
        this.heightAble = heightAble;
    }

    public void setLLPip(RelativeLayout llPip) {
        this.llPip = llPip;
    }

    /**
     * Font name of the selected text, or an empty string with none.
     */
    public String getCurrentFontName() {
        if (textSelect != null)
            return textSelect.textData.fontName;
        return "";
    }

    public void setPipView(WSPipView view) {
        this.wsPipView = view;
    }

    /**
     * Returns CreationExtras.Empty rather than extras built from the fragment's arguments.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Steps history forward through HistoryEditTask: the host shows loading, the returned entry is
     * applied by updateViewHistoryTask and the controls refresh; on failure the redo control is
     * shown again.
     */
    public void redo() {
        HistoryEditTask.redoHistory(activity, new ProjectTask.OnProjectTaskListener() {
            @Override
            public void onStartTask() {
                activity.loadingRedoTaskView();
            }

            @Override
            public void onEndTask(Object resutl) {
                updateViewHistoryTask((HistoryEditModel) resutl);
                checkUndoRedoState();
            }

            @Override
            public void onFailTask(String message) {
                activity.showRedoView();
            }
        });
    }

    /**
     * Undo twin of redo, with the undo loading and failure views.
     */
    public void undo() {
        HistoryEditTask.undoHistory(activity, new ProjectTask.OnProjectTaskListener() {

            @Override
            public void onStartTask() {
                activity.loadingUndoTask();
            }

            @Override
            public void onEndTask(Object resutl) {
                updateViewHistoryTask((HistoryEditModel) resutl);
                checkUndoRedoState();
            }

            @Override
            public void onFailTask(String message) {
                activity.showUndoView();
            }

        });
    }

    /**
     * Shows the sub area, slides in the text panel if it is down, and posts OptionFragmentTask
     * code 9 after 300 ms. With a text selected it also posts code 10 after 300 ms and queues a
     * text history save, on every call.
     */
    public void upText() {
        llSub.setVisibility(View.VISIBLE);
        if (!subTextShow) {
            showSubText();
            handlerDelay.postDelayed(new OptionFragmentTask(this, 9), 300);
        }
        if (textSelect != null) {
            handlerDelay.postDelayed(new OptionFragmentTask(this, 10), 300);
            saveHistoryMatrixText();
        }
    }

    /**
     * Sticker twin of upText with codes 15 and 16; with no sticker selected it only shows the sub
     * area. A history save is queued only when saveValues is true.
     */
    public void upSticker(boolean saveValues) {
        llSub.setVisibility(View.VISIBLE);
        if (stickerViewSelected != null) {
            if (!subStickerShow) {
                showSubSticker();
                handlerDelay.postDelayed(new OptionFragmentTask(this, 15), 300);
            }
            handlerDelay.postDelayed(new OptionFragmentTask(this, 16), 300);
            if (saveValues) saveHistoryMatrixSticker();
        }
    }

    /**
     * Re-measures then redraws the selected text; the TextData edits in this class end here.
     */
    public void updateViewText() {
        if (textSelect != null) {
            textSelect.measureText();
            textSelect.invalidate();
        }
    }

    public void replaceCurrentSticker(Bitmap bitmap) {
        if (stickerViewSelected != null) {
            stickerViewSelected.replaceBitmap(bitmap);
        }
    }

    /**
     * Repaints the snapshot: clears it, removes the picture's translation, then scales so the
     * picture fills the bitmap, and draws the picture and the container through that matrix. With
     * a 2048 px wide picture at scale 0.5 and a 682 px snapshot, the ratio is 682/1024, about
     * 0.67. Both backgrounds are set transparent and stay so; the same bitmap object is returned
     * each time.
     */
    public Bitmap drawTempBitmap() {
        displayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Matrix matrixCanvas = wsPipView.getCanvasMatrix();
        float scaleX = MatrixUtils.getScaleX(matrixCanvas);
        float scaleY = MatrixUtils.getScaleY(matrixCanvas);

        float widthAfterScale = wsPipView.getPipBitmap().getWidth() * scaleX;
        float heightAfterScale = wsPipView.getPipBitmap().getHeight() * scaleY;

        float widthRatio = tempDisplay.getWidth() / widthAfterScale;
        float heightRatio = tempDisplay.getHeight() / heightAfterScale;

        Matrix displayMatrix = new Matrix();
        displayMatrix.postTranslate(-MatrixUtils.getTranslateX(matrixCanvas), -MatrixUtils.getTranslateY(matrixCanvas));
        displayMatrix.postScale(widthRatio, heightRatio);

        displayCanvas.setMatrix(displayMatrix);

        llPip.setBackgroundColor(Color.TRANSPARENT);
        llContainer.setBackgroundColor(Color.TRANSPARENT);

        llPip.draw(displayCanvas);
        llContainer.draw(displayCanvas);
        return tempDisplay;
    }

    public void setUpValues() {
        if (wsPipView == null) return;

        // A third of the picture bitmap size by int division, so 2048 gives 682.
        tempDisplay = Bitmap.createBitmap((int) (wsPipView.getPipBitmap().getWidth() / 3), (int) (wsPipView.getPipBitmap().getHeight() / 3), Bitmap.Config.ARGB_8888);
        displayCanvas = new Canvas(tempDisplay);

        // Each call adds another hidden display view to llPip.
        displayPipView = new WSPipView(getContext());
        displayPipView.setBgBitmap(tempDisplay);
        llPip.addView(displayPipView);

        displayPipView.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the font index from prePosition and refreshes the text panel; needs a selected
     * text.
     */
    public void selectPreFont() {
        textSelect.textData.fontPosition = prePosition;
        upText();
    }

    /**
     * For request 2, a chosen file is copied to a temp path and passed to addNewFont; a cancel or
     * empty result puts the font index back from prePosition, which needs a selected text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code used when picking a font file
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String fileName = FileUtil.getFileName(getContext(), data.getData());
                addNewFont(WriteFile.saveTempFileUri(data.getData(), fileName));
            } else {
                textSelect.textData.fontPosition = prePosition;
                upText();
            }
        }
    }

    /**
     * Text bounds for a text; for a sticker, a rectangle at the origin the size of its bitmap;
     * null with nothing selected.
     */
    public RectF getCurrentItemRatio() {
        if (textSelect != null) {
            return textSelect.getRectBoundText();
        } else if (stickerViewSelected != null) {
            return new RectF(0, 0, stickerViewSelected.stickerBitmap.getWidth(), stickerViewSelected.stickerBitmap.getHeight());
        }
        return null;
    }

    /**
     * Keeps the inflated view for onActivityCreated, where the lookups happen.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_option, container, false);
        return view;
    }

    /**
     * Setup order matters: initView fills the fields every later step uses, buildReFont needs
     * activity, and setUpValues at the end needs setPipView and setLLPip already called, returning
     * without a snapshot while the pip view is unset. Nothing is set up without an activity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            activity = (CreateActivity) getActivity();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

            initView(view);

            // 0.7 dp per arrow repeat; both sub panel heights start at 200 dp until measured.
            dimenToTranslate = (int) AppUtils.dpToPx(requireContext(), 0.7f);
            heightSubText = AppUtils.dpToPx(activity, 200f);
            heightSubSticker = (int) AppUtils.dpToPx(activity, 200f);

            buildReFont();
            buildReGradientTextColor();

            buildRePalette();
            buildReColorText();
            buildReLetterText();
            buildReColorTextWord();
            buildReColorShadow();
            buildReColorBorder();

            buildReColorBackground();
            buildGradientBackground();
            buildReColorBorderBackground();
            buildReColorDecoration();
            buildReGradientDecoration();
            buildReColorBorderSticker();


            listenerColorTextSb();
            listenerSpacingSb();
            listenerOpacityTextSb();
            listenerTextSize();
            listenerShadowSb();
            listenerBorderSb();

            listenerBackgroundSb();
            listenerSbCurveText();
            listenerOpacityDecorationSb();
            listenerSizeSticker();
            listenerBorderSticker();

            mainViewClick();

            clickMenuText();
            clickControlsText();
            clickColorText();
            clickMenuBackgroundText();

            clickMenuSticker();
            clickMenuColorSticker();
            clickControlsSticker();
            clickFlipSticker();
            clickToolsSticker();

            setUpValues();

            // Below Lollipop the spacing menu item is hidden.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                view.findViewById(R.id.submenuSpacing).setVisibility(View.GONE);
            }
            // The eraser badge shows when ConfigHelper.IS_LOCK_ERASER is true.
            view.findViewById(R.id.premiumEraser).setVisibility(ConfigHelper.IS_LOCK_ERASER ? View.VISIBLE : View.INVISIBLE);
            llCurveMenuText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirm dialog: cancel goes through a ViewClickRouter built with code 11 and the dialog, and
     * delete dismisses and removes the given view.
     */
    public void showDialogRemove(View view) {
        final TPDialogConfirmYN dialog = TPDialogConfirmYN.instance(getContext());
        dialog.setMessage(getString(R.string.warning_delete));
        dialog.setClicKCancel(getString(R.string.cancel), new ViewClickRouter(11, dialog));
        dialog.setClicKOk(getString(R.string.delete), vButtonOk -> confirmRemoveView(dialog, view, vButtonOk));
        dialog.showDialog();
    }

    private void saveValuesMatrixSticker(OnSaveValuesTaskListener listener) {
        // Queued on the same background thread as the history saves, so they run in order.
        MATRIX_EXECUTOR.execute(new SaveValuesTask(this, listener, 0));
    }

    /**
     * Text start capture on the same executor, queued ahead of the text history save of the same
     * move.
     */
    private void saveValuesMatrixText(OnSaveValuesTaskListener listener) {
        MATRIX_EXECUTOR.execute(new SaveValuesTask(this, listener, 1));
    }

    /**
     * Sets the typeface and name on the selected text when there is one, then starts a FontTask
     * with this fragment, the name and the typeface on a new thread.
     */
    private void addNewFont(Typeface typeface, String fontName) {
        if (textSelect != null) {
            TextData textData = textSelect.textData;
            textData.typeface = typeface;
            textData.fontName = fontName;
        }
        new Thread(new FontTask(this, fontName, typeface)).start();
    }

    /**
     * Callback handed to the host's copyStickerClick.
     */
    public interface OnCopyListener {
        void onSuccessCopy();
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * Starts OptionFragmentTask code 0 on a new thread.
     */
    public void setPositionFontsForTemplate() {
        new Thread(new OptionFragmentTask(this, 0)).start();
    }
}
