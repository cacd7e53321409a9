package app.dev.watermark.screen.sub_option;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.appcompat.widget.o4_2;
import androidx.core.content.res.q_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.create.font.FontAdapter;
import app.dev.watermark.screen.create.letter.LetterAdapter;
import app.dev.watermark.screen.font.FontDetailsModel;
import app.dev.watermark.task.HistoryEditTask;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.scroll.TPScrollView;
import app.dev.watermark.ws_view.seekbar.StartPointSeekBar;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import com.google.firebase.analytics.FirebaseAnalytics;

import shared.ColorHelper;

public class OptionFragment extends Fragment {
    CreateActivity activity;
    ImageButton btnAlignCenterText;
    ImageButton btnAlignLeftText;
    ImageButton btnAlignRightText;
    View btnBackSubMenu;
    private WSPipView displayPipView;
    FontAdapter fontAdapter;
    LetterAdapter letterTextAdapter;
    View llBackgroundChildText;
    View llBorderChildSticker;
    View llBorderMenuSticker;
    View llBorderSubBackgroundText;
    View llColorChildSticker;
    View llColorMenuSticker;
    LinearLayout llColorMenuText;
    View llColorSubBackgroundText;
    View llColorSubColorText;
    View llColorSubSticker;
    View llColorTextChildText;
    LinearLayout llControlMenuText;
    View llControlsChildSticker;
    View llControlsChildText;
    View llControlsMenuSticker;
    View llFlipChildSticker;
    View llFlipMenuSticker;
    View llFontChildText;
    LinearLayout llFontMenuText;
    View llGradientSubBackgroundText;
    View llGradientSubColorText;
    View llGradientSubSticker;
    View llHueSubSticker;
    View llOpacityChildSticker;
    View llOpacityChildText;
    View llOpacityMenuSticker;
    LinearLayout llOpacityMenuText;
    View llOpacitySubBackgroundText;
    View llPaddingSubBackgroundText;
    View llPaletteSubColorText;
    View llRoundSubBackgroundText;
    View llShadowChildText;
    LinearLayout llShadowMenuText;
    View llSizeChildSticker;
    View llSizeMenuSticker;
    LinearLayout llSpaceMenuText;
    View llSpacingChildText;
    View llSubSticker;
    View llSubText;
    View llToolMenuSticker;
    View llToolsChildSticker;
    View llWordSubColorText;
    private FirebaseAnalytics mFirebaseAnalytics;
    private OptionListener optionListener;
    RecyclerView reFont;
    /**
     * Holds the id of the sticker being copied, as a string. It is set before copyStickerClick is
     * called.
     */
    private String startValuesCopyStickerTask;
    public boolean subStickerShow;
    private Bitmap tempDisplay;
    private int widthAble;
    private WSPipView wsPipView;
    /**
     * Null means no sticker is selected. The align, copy and flip actions read this field.
     */
    public StickerView stickerViewSelected = null;
    /**
     * Null means no text is selected. Most text actions check this field before acting.
     */
    public TextTouchCanvas textSelect = null;
    /**
     * Created on the thread that builds the fragment, and used for delayed UI work.
     */
    final Handler handlerDelay = new Handler();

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
        fragment.saveHistoryCopyStickerTask();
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

    private void chooseTextGradient(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Color_Gradient");
        // The gradient state is checked only when text is selected, but the panel opens either
        // way.
        if (this.textSelect != null) {
            checkGradient();
        }
        showAnimationSub(this.llGradientSubColorText);
    }

    private void chooseTextPalette(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Color_Palette");
        if (this.textSelect != null) {
            checkPalette();
        }
        showAnimationSub(this.llPaletteSubColorText);
        // checkWaringCurve runs after the palette panel is shown.
        checkWaringCurve();
    }

    private void chooseTextColor(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Color_Color");
        if (this.textSelect != null) {
            checkColor();
        }
        showAnimationSub(this.llColorSubColorText);
    }

    private void chooseTextWordColor(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Color_TextColor");
        if (this.textSelect != null) {
            checkColorWord();
        }
        showAnimationSub(this.llWordSubColorText);
        // checkWaringCurve runs after the word colour panel is shown.
        checkWaringCurve();
    }

    private void openTextImage(View view) {
        // Does nothing unless text is selected and the activity reference is set.
        if (this.textSelect != null && this.activity != null) {
            this.activity.openImageText();
        }
    }

    private void alignStickerLeft() {
        if (this.stickerViewSelected != null) {
            // Moves the sticker by the gap between its left edge and the pip view's left edge, so
            // the two edges line up. With pip left 40 and sticker left 130, the shift is -90. The
            // float difference is cast to int, which truncates toward zero.
            RectF rawRect = this.wsPipView.getRawRect();
            RectF rawRect2 = this.stickerViewSelected.getRawRect();
            this.stickerViewSelected.translateX((int) (rawRect.left - rawRect2.left));
            saveHistoryMatrixSticker();
        }
    }

    private void postAlignStickerLeft() {
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise queues
        // it there.
        this.activity.runOnUiThread(new OptionFragmentTask(this, 1));
    }

    private void onAlignStickerLeftClick(View view) {
        // Only stores the sticker's matrix values, with a callback attached. The move itself does
        // not happen in this handler.
        saveValuesMatrixSticker(new OptionCallbackListener(this, 7));
    }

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

    private void alignStickerCenter() {
        if (this.stickerViewSelected != null) {
            RectF rawRect = this.wsPipView.getRawRect();
            RectF rawRect2 = this.stickerViewSelected.getRawRect();
            // Left-edge gap plus half the width difference. With pip left 0 and width 1000, and
            // sticker left 100 and width 200, the shift is -100 + 400 = 300, which puts the
            // sticker at 400..600, centred.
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
     * Expects stickerViewSelected to be set, because it is dereferenced here without a check.
     * Vertical centring uses the same formula as alignStickerCenter, applied to top and height.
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

    private void onRemoveStickerClick(View view) {
        showDialogRemove(this.stickerViewSelected);
    }

    private void onStickerCopied() {
        saveHistoryCopySticker();
    }

    private void copyStickerValues(View view) {
        // Keeps the source sticker's id as a string before the copy callback is handed to the
        // listener. If no sticker is selected, the method returns and the listener is never
        // called.
        if (this.stickerViewSelected != null) {
            this.startValuesCopyStickerTask = "" + this.stickerViewSelected.idView;
        } else {
            return;
        }
        this.optionListener.copyStickerClick(new OptionCallbackListener(this, 0));
    }

    /**
     * Expects stickerViewSelected to be set, because it is dereferenced here without a check.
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

    /**
     * Expects stickerViewSelected to be set, because it is dereferenced here without a check.
     */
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

    private void selectFontPosition(int i) {
        this.textSelect.textData.fontPosition = i;
        this.fontAdapter.setSelected(i);
        this.reFont.m0(i);
        updateViewText();
    }

    private void addFontAndSelect(Typeface typeface, String fontName) {
        this.fontAdapter.addFont(typeface, fontName);
        // Sets fontPosition to 2, which is the first index that selectOrAddFont searches.
        this.textSelect.textData.fontPosition = 2;
        updateViewText();
    }

    // Selects the font if it is already listed, otherwise adds it to the list.
    private void selectOrAddFont(String fontName, Typeface typeface) {
        // The search starts at index 2, so the first two list entries are never matched by name.
        // The match is exact and case-sensitive (String.equals).
        for (int i = 2; i < this.fontAdapter.getListFont().size(); i++) {
            if (((FontDetailsModel) this.fontAdapter.getListFont().get(i)).name.equals(fontName)) {
                // The work is posted to handlerDelay instead of being run inline. The no-argument
                // Handler is bound to the Looper of the thread that built this fragment.
                this.handlerDelay.post(new q_2(i, 6, this));
                return;
            }
        }
        // Runs only when no entry from index 2 onward has this name.
        this.handlerDelay.post(new AddFontTask(this, typeface, fontName));
    }

    private void updatePipViewAnimation(ValueAnimator animator) {
        // The animated value is unboxed as an Integer, so the animator must produce ints (for
        // example ValueAnimator.ofInt). Any other type throws ClassCastException.
        int intValue = (Integer) animator.getAnimatedValue();
        Matrix fitCenter = MatrixUtils.getFitCenter(this.tempDisplay, this.widthAble, intValue);
        this.displayPipView.setCanvasMatrix(fitCenter);
        this.displayPipView.invalidate();
    }

    private static void updateSeekBarProgress(SeekBar bar, ValueAnimator animator) {
        // Same rule as above: the animator must yield Integer values, or the cast fails.
        bar.setProgress(((Integer) animator.getAnimatedValue()).intValue());
    }

    private static void updateStartPointProgress(StartPointSeekBar bar, ValueAnimator animator) {
        bar.setProgress(((Integer) animator.getAnimatedValue()).intValue());
    }

    private void selectLetter(int position) {
        this.letterTextAdapter.setSelect(position);
    }

    /**
     * Reacts to a cleared selection. If a sticker is still selected, the text panel is only made
     * INVISIBLE, so it keeps its layout space. If nothing is selected, it goes through
     * hideSubText.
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
        // The sticker panel is handled only when it is flagged as shown through subStickerShow. It
        // is made INVISIBLE while text is selected and fully hidden otherwise.
        if (this.stickerViewSelected == null && this.subStickerShow) {
            if (this.textSelect != null) {
                this.llSubSticker.setVisibility(View.INVISIBLE);
            } else {
                hideSubSticker();
            }
            this.btnBackSubMenu.setVisibility(View.INVISIBLE);
        }
    }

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
        // The remove dialog is shown only when text is selected.
        if (this.textSelect != null) {
            showDialogRemove(this.textSelect);
        }
    }

    private void alignTextLeft(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            resetAlign();
            this.btnAlignLeftText.setColorFilter(ColorHelper.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            // Alignment is a plain field write on textData, so invalidate() is needed to redraw
            // the text with it.
            this.textSelect.textData.alignment = TextData.ALIGN_LEFT_FLAG;
            this.textSelect.invalidate();
        }
    }

    private void alignTextCenter(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            resetAlign();
            this.btnAlignCenterText.setColorFilter(ColorHelper.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            this.textSelect.textData.alignment = TextData.ALIGN_CENTER_FLAG;
            this.textSelect.invalidate();
        }
    }

    private void alignTextRight(View view) {
        if (this.textSelect != null && this.textSelect.textData != null) {
            resetAlign();
            this.btnAlignRightText.setColorFilter(ColorHelper.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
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

    private void showTextControls(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_text_click_controls");
        menuOptionTextClick();
        // menuOptionTextClick runs first, and this menu's highlight and child panel are set after
        // it.
        this.llControlMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llControlsChildText.setVisibility(View.VISIBLE);
    }

    private void showTextFont(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_text_click_font");
        menuOptionTextClick();
        this.llFontMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llFontChildText.setVisibility(View.VISIBLE);
    }

    private void showTextColor(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_text_click_color");
        menuOptionTextClick();
        this.llColorMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llColorTextChildText.setVisibility(View.VISIBLE);
    }

    private void showTextSpace(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_text_click_space");
        menuOptionTextClick();
        this.llSpaceMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llSpacingChildText.setVisibility(View.VISIBLE);
    }

    private void showTextOpacity(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_text_click_opacity");
        menuOptionTextClick();
        this.llOpacityMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llOpacityChildText.setVisibility(View.VISIBLE);
    }

    private void showTextShadow(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_text_click_shadow");
        menuOptionTextClick();
        this.llShadowMenuText.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));
        this.llShadowChildText.setVisibility(View.VISIBLE);
    }

    private void showBackgroundColor(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Color");
        showAnimationSub(this.llColorSubBackgroundText);
    }

    private void showBackgroundOpacity(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Opacity");
        ((TPScrollView) this.llBackgroundChildText).setCanScroll(false);
        showAnimationSub(this.llOpacitySubBackgroundText);
    }

    private void showBackgroundGradient(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Gradient");
        showAnimationSub(this.llGradientSubBackgroundText);
    }

    private void showBorderBackgroundText(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Border");
        ((TPScrollView) this.llBackgroundChildText).setCanScroll(false);
        showAnimationSub(this.llBorderSubBackgroundText);
    }

    private void scrollBackgroundForPadding() {
        // Scrolls the background panel horizontally by its own current width.
        this.llBackgroundChildText.scrollTo(this.llBackgroundChildText.getWidth(), 0);
    }

    private void showBackgroundPadding(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Padding");
        ((TPScrollView) this.llBackgroundChildText).setCanScroll(false);
        // Horizontal scrolling is turned off, then a task is posted to run 200 ms later while the
        // padding sub panel is shown.
        this.handlerDelay.postDelayed(new OptionFragmentTask(this, 5), 200);
        showAnimationSub(this.llPaddingSubBackgroundText);
    }

    private void scrollBackgroundForRound() {
        this.llBackgroundChildText.scrollTo(this.llBackgroundChildText.getWidth(), 0);
    }

    private void showBackgroundRound(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_Text_Background_Round");
        ((TPScrollView) this.llBackgroundChildText).setCanScroll(false);
        // Same sequence as the padding option: scrolling is turned off and a task is posted 200 ms
        // later.
        this.handlerDelay.postDelayed(new OptionFragmentTask(this, 8), 200);
        showAnimationSub(this.llRoundSubBackgroundText);
    }

    private void openBackgroundImageText(View view) {
        // Does nothing unless text is selected and the activity reference is set.
        if (this.textSelect != null && this.activity != null) {
            this.activity.openImageBackgroundText();
        }
    }

    private void showStickerGradient(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_sticker_gradient");
        showAnimationSub(this.llGradientSubSticker);
    }

    private void showStickerColor(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_sticker_color");
        showAnimationSub(this.llColorSubSticker);
    }

    private void showStickerHue(View view) {
        o4_2.x(this.mFirebaseAnalytics, "scr_create_logo_sticker_hue");
        showAnimationSub(this.llHueSubSticker);
    }

    private void showStickerControls(View view) {
        // menuOptionStickerClick runs first, and this menu's highlight and child panel are set
        // after it.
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
}
