package app.dev.watermark.screen.sub_option;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.ws_view.ButtonLongPress;
import app.dev.watermark.ws_view.dialog.TPDialogGradientPicker;
import app.dev.watermark.ws_view.dialog.TPDialogPalettePicker;
import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;
import app.dev.watermark.ws_view.scroll.TPScrollView;
import app.dev.watermark.ws_view.seekbar.StartPointSeekBar;
import dispatch.ActivityCallbackRunnable;

public class OptionFragment extends Fragment {


    /**
     * Each static method below forwards to the instance method on the given fragment, so
     * optionFragment must not be null.
     */
    public static void clickMenuBackgroundText2(OptionFragment optionFragment, View v) {
        optionFragment.clickMenuBackgroundText(v);
    }

    public static void clickControlsText2(OptionFragment optionFragment, View v) {
        optionFragment.clickControlsText(v);
    }
    public static void clickControlsSticker2(OptionFragment optionFragment, View v) {
        optionFragment.clickControlsSticker(v);
    }

    public static void showDialogPicker2(OptionFragment optionFragment, final TPDialogPickerColor dialog) {
        optionFragment.showDialogPicker(dialog);
    }

    public static void clickMenuColorSticker2(OptionFragment optionFragment, View v) {
        optionFragment.clickMenuColorSticker(v);
    }


    public static void clickMenuSticker2(OptionFragment optionFragment, View v) {
        optionFragment.clickMenuSticker(v);
    }


    public static void runClickControlsSticker(OptionFragment optionFragment) {
        optionFragment.runClickControlsSticker();
    }

    public static void showGradientPicker2(OptionFragment optionFragment, final TPDialogGradientPicker dialog) {
        optionFragment.showGradientPicker(dialog);
    }

    public static void showPalettePicker2(OptionFragment optionFragment, final TPDialogPalettePicker dialog) {
        optionFragment.showPalettePicker(dialog);
    }

    /**
     * The name differs from its target: this runs upTextCallback, not a method called runUpText.
     */
    public static void runUpText(OptionFragment optionFragment) {
        optionFragment.upTextCallback();
    }

    /**
     * May be null. hideSubText and hideSubSticker return early in that case rather than measure
     * with it.
     */
    CreateActivity activity;

    /**
     * Main
     */
    View llSub;
    View btnBackSubMenu;
    /**
     * Text
     */

    View llSubText;

    LinearLayout llControlMenuText;
    LinearLayout llFontMenuText;
    LinearLayout llColorMenuText;
    LinearLayout llShadowMenuText;
    LinearLayout llBorderMenuText;
    LinearLayout llOpacityMenuText;
    LinearLayout llBackgroundMenuText;
    LinearLayout llSpaceMenuText;
    LinearLayout llSizeMenuText;
    LinearLayout llCurveMenuText;

    View llControlsChildText;
    View llFontChildText;
    View llColorTextChildText;
    View llSpacingChildText;
    View llOpacityChildText;
    View llShadowChildText;
    View llBorderChildText;
    View llBackgroundChildText;
    View llSizeChildText;
    View llCurveChildText;

    /**
     * Control
     */
    ButtonLongPress btnLeftText;
    ButtonLongPress btnTopText;
    ButtonLongPress btnRightText;
    ButtonLongPress btnDownText;

    View llEditText;
    View llCopyText;
    View llDeleteText;

    /**
     * Font
     */
    ImageButton btnAlignLeftText;
    ImageButton btnAlignCenterText;
    ImageButton btnAlignRightText;
    ImageButton btnUpperText;
    ImageButton btnBoldText;
    ImageButton btnUnderText;
    ImageButton btnItalicText;

    RecyclerView reFont;

    /**
     * Color
     */
    SeekBar sbAngleGradientColorText;
    View llGradientTextColor;
    View llPaletteTextColor;
    View llColorTextColor;
    View llWordColorText;
    View llImageTextColor;

    View llGradientSubColorText;
    View llPaletteSubColorText;
    View llColorSubColorText;
    View llWordSubColorText;

    RecyclerView reGradientColorText;
    RecyclerView rePalette;
    RecyclerView reColorText;
    RecyclerView reColorTextWord;
    RecyclerView reLetterText;

    /**
     * Space
     */
    SeekBar sbLineHeightText;

    /**
     * Opacity
     */
    SeekBar sbOpacityText;

    /**
     * Shadow
     */
    SeekBar sbBlurShadowText;

    RecyclerView reColorShadow;

    StartPointSeekBar sbOffsetXShadowText;
    StartPointSeekBar sbOffsetYShadowText;

    /**
     * Border
     */
    RecyclerView reColorBorder;

    /**
     * Background
     */
    View llColorBackgroundText;
    View llOpacityBackgroundText;
    View llGradientBackgroundText;
    View llBorderBackgroundText;
    View llPaddingBackgroundText;
    View llRoundBackgroundText;
    View llImageBackgroundText;

    View llColorSubBackgroundText;
    View llGradientSubBackgroundText;
    View llOpacitySubBackgroundText;
    View llBorderSubBackgroundText;
    View llPaddingSubBackgroundText;
    View llRoundSubBackgroundText;

    RecyclerView reColorBackground;
    RecyclerView reGradientBackground;
    SeekBar sbAngleGradientBackground;

    SeekBar sbOpacityBackground;

    RecyclerView reColorBorderBackground;
    SeekBar sbSizeBorderBackground;
    SeekBar sbOpacityBorderBackground;

    SeekBar sbPaddingYBackground;
    SeekBar sbPaddingXBackground;

    SeekBar sbRoundBackground;

    /**
     * Size
     */

    EditText edSizeText;

    EditText edRotateText;

    /**
     * Curve
     */

    StartPointSeekBar sbCurveText;
    View imvNoneCurveText;

    /**
     * End text
     */

    /**
     * Sticker
     */

    View llSubSticker;
    View llControlsMenuSticker;
    View llColorMenuSticker;
    View llBorderMenuSticker;
    View llOpacityMenuSticker;
    View llSizeMenuSticker;
    View llFlipMenuSticker;
    View llToolMenuSticker;

    View llControlsChildSticker;
    View llColorChildSticker;
    View llBorderChildSticker;
    View llOpacityChildSticker;
    View llSizeChildSticker;
    View llFlipChildSticker;
    View llToolsChildSticker;

    ButtonLongPress btnLeftSticker;
    ButtonLongPress btnRightSticker;
    ButtonLongPress btnTopSticker;
    ButtonLongPress btnBotSticker;

    /**
     * Align
     */

    View centerVerAlignSticker;
    View bottomAlignSticker;
    View rightAlignSticker;
    View centerHorAlignSticker;
    View leftAlignSticker;

    /**
     * Layout delete - copy
     */

    View llDeleteSticker;
    View llCopySticker;


    /**
     * End Control
     */

    /**
     * Color
     */

    View llGradientColorSticker;
    View llColorColorSticker;
    View llHueColorSticker;

    View llGradientSubSticker;
    View llColorSubSticker;
    View llHueSubSticker;

    SeekBar sbAngleGradientSticker;
    RecyclerView reGradientColorSticker;
    RecyclerView reColorSticker;
    SeekBar sbHueSticker;
    SeekBar sbOpacitySticker;

    /**
     * Border
     */

    RecyclerView reColorBorderSticker;
    SeekBar sbSizeBorderSticker;

    /**
     * Size
     */
    EditText edStickerRotate;
    EditText edStickerSize;

    /**
     * Flip
     */
    View llFlipVertical;
    View llFlipHorizontal;

    /**
     * Tools
     */
    View llEraserSticker;
    View llRemoveBgSticker;


    /**
     * True while the text panel is slid in. hideSubText clears it before animating, so a second
     * call returns at once instead of sliding the panel again.
     */
    public boolean subTextShow = false;
    /**
     * The same rule for the sticker panel, cleared by hideSubSticker before it animates.
     */
    public boolean subStickerShow = false;



    /**
     * INVISIBLE rather than GONE keeps each child in layout, so the panel keeps its height while
     * children are swapped.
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
     * Unlike hideAllChildSticker, this also hides the back button, so any code that shows a text
     * child must show the button again itself.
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
     * Slides the view down by 200 dp, measured with requireContext(), which throws if the fragment
     * is not attached to a context.
     */
    private void hideAnimationSub(View view) {
        int duration = 200;
        final int translate = AppUtils.dpToPx(requireContext(), 200);
        btnBackSubMenu.setVisibility(View.INVISIBLE);

        // Slide the panel down, then run the follow-up once the animation has finished
        view.animate().translationY(0).setDuration(0).start();
        // The reset to 0 just above, with zero duration, makes every slide start from the resting
        // position even if the last animation left the view offset.
        view.animate().translationY(translate).setDuration(duration).start();
        // The delay equals the animation duration, so the follow-up runs once the slide has
        // finished. Change both values together.
        handlerDelay.postDelayed(
                new ActivityCallbackRunnable(13, view),
                duration
        );
    }

    /**
     * Turns scrolling back on for the background panel before its sub-panels are dealt with. The
     * cast needs R.id.llBackgroundChildText to be a TPScrollView, or it throws ClassCastException.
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
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * runnables posted through it run on that thread.
     */
    final Handler handlerDelay = new Handler();

    private int heightAble;
    private int heightSubSticker;
    private float heightSubText;

    /**
     * Slides the sticker panel down by its own measured height, so it ends just below its resting
     * place.
     */
    private void hideSubSticker() {

        // Measured before the early return, so the stored height is refreshed even when the panel
        // is not showing.
        heightSubSticker = llSubSticker.getHeight();

        if (!subStickerShow || activity == null) return;

        subStickerShow = false;

        llSubSticker.animate().translationY(0).setDuration(0).start();
        // Moving down by the full panel height takes it out of view. The 200 ms duration matches
        // hideSubText.
        llSubSticker.animate().translationY(heightSubSticker).setDuration(200).start();

        int hidenMenu = (int) (heightSubText - AppUtils.dpToPx(activity, 60));

        animationPipCheck(heightAble - hidenMenu, heightAble);

    }

    /**
     * Slides the text panel down by its own measured height and adjusts the layout above through
     * animationPipCheck.
     */
    private void hideSubText() {

        // Read before the early return, so heightSubText holds the latest measured height even
        // when nothing is hidden.
        heightSubText = llSubText.getHeight();

        if (!subTextShow || activity == null) return;

        subTextShow = false;

        llSubText.animate().translationY(0).setDuration(0).start();
        llSubText.animate().translationY(heightSubText).setDuration(200).start();

        // The cast truncates the float height. For example, with heightSubText 400 px and 60 dp
        // equal to 180 px at density 3, hidenMenu is 220, and animationPipCheck gets (heightAble -
        // 220, heightAble).
        int hidenMenu = (int) (heightSubText - AppUtils.dpToPx(activity, 60));

        animationPipCheck(heightAble - hidenMenu, heightAble);

    }


    /**
     * Binds every field from the inflated layout. findViewById returns null for an id not in the
     * layout, and the first call on such a field then throws NullPointerException.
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
        // Several field names differ from their layout ids (here llColorChildText). When renaming,
        // keep the id, or the lookup returns null.
        llColorTextChildText = view.findViewById(R.id.llColorChildText);
        llSpacingChildText = view.findViewById(R.id.llSpaceChildText);
        // The opacity child binds to the plain id llOpacity, not llOpacityChildText.
        llOpacityChildText = view.findViewById(R.id.llOpacity);
        llShadowChildText = view.findViewById(R.id.llShadowChildText);
        // The border child binds to the plain id llBorder.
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
        // The field is named llWordColorText but binds to R.id.llTextColorText.
        llWordColorText = view.findViewById(R.id.llTextColorText);

        llGradientSubColorText = view.findViewById(R.id.llGradientSubText);
        llPaletteSubColorText = view.findViewById(R.id.llPaletteSubColorText);
        llColorSubColorText = view.findViewById(R.id.llColorSubColorText);
        // Binds R.id.llColorWordSubText, whose words are in a different order from the field name.
        llWordSubColorText = view.findViewById(R.id.llColorWordSubText);


        reGradientColorText = view.findViewById(R.id.reGradientColorText);

        sbAngleGradientColorText = view.findViewById(R.id.sbAngleGradientText);
        // Each plain SeekBar goes through setColorSeekBar right after it is looked up. Do the same
        // for any new SeekBar here.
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
        // A symmetric range from -20 to 20 puts a zero shadow offset at the middle of the bar.
        sbOffsetXShadowText.setAbsoluteMinMaxValue(-20, 20);

        sbOffsetYShadowText = view.findViewById(R.id.sbOffsetYShadowText);
        // The same range as the X offset, so both axes move the shadow by equal amounts.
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
        // The field is btnBotSticker, but the id is btnDownSticker.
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

        // The sticker colour controls bind to ids that end in Decoration, not Sticker.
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
}
