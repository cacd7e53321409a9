/*
 * Collects the views of the fragment_option layout into one object that holds a final, typed
 * reference to each of them. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required id under that root in a fixed order and casts each result to its field's type.
 * It stops at the first null and turns that id into a resource name for a NullPointerException
 * message. Only when every lookup succeeds does it call the private constructor, so a finished
 * binding never holds a null looked-up view. The root must be a RelativeLayout, and the same
 * object also fills the llSub field.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.ButtonLongPress;
import app.dev.watermark.ws_view.scroll.TPScrollView;
import app.dev.watermark.ws_view.seekbar.StartPointSeekBar;

import com.bumptech.glide.f;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * Instances exist only through bind, since the constructor is private. Every public field is
 * final, so a binding keeps exactly the views found when it was built. Inflating the layout again
 * needs a new binding; this one cannot be pointed at the new views.
 */
public final class FragmentOptionBinding implements ViewBinding {
  /**
   * Each public field below is assigned once, in the constructor, from the same-named local in
   * bind. That local has already passed a null check, so code using the binding can dereference
   * these fields without testing for null. Field declarations run alphabetically, and the
   * constructor parameters follow the same order except that rootView is moved to the front.
   */
  public final ImageButton bottomAlignSticker;

  /**
   * btnAlignCenter and the other ImageButton fields need an ImageButton, or a subclass of it, in
   * the layout. ImageButton extends ImageView, but the cast in bind goes the narrow way, so a
   * plain ImageView under one of these ids throws ClassCastException at bind time.
   */
  public final ImageButton btnAlignCenter;

  public final ImageButton btnAlignLeft;

  public final ImageButton btnAlignRight;

  /**
   * btnBackSubMenu is a FrameLayout, not a button type, despite its btn prefix. The cast in bind
   * accepts any FrameLayout subclass, and only what the layout declares for this id decides
   * whether binding succeeds.
   */
  public final FrameLayout btnBackSubMenu;

  public final ImageButton btnBold;

  /**
   * btnDownSticker is typed as the app's ButtonLongPress from ws_view rather than a platform
   * widget. The layout must declare that class, or a subclass of it, under this id, or the cast in
   * bind fails.
   */
  public final ButtonLongPress btnDownSticker;

  /**
   * The eight ButtonLongPress fields, from btnDownSticker to btnTopText, come in pairs with
   * Sticker and Text suffixes. Each has its own id and its own lookup in bind, so removing one of
   * the pair from the layout breaks binding even if the other remains.
   */
  public final ButtonLongPress btnDownText;

  public final ImageButton btnItalic;

  public final ButtonLongPress btnLeftSticker;

  public final ButtonLongPress btnLeftText;

  public final ButtonLongPress btnRightSticker;

  public final ButtonLongPress btnRightText;

  public final ButtonLongPress btnTopSticker;

  public final ButtonLongPress btnTopText;

  public final ImageButton btnUnder;

  public final ImageButton btnUpper;

  /**
   * centerHorAlignSticker and centerVerAlignSticker are ImageButtons looked up by ids of the same
   * names. Their names use Hor and Ver as written, and the R.id constants that bind reads carry
   * the same spelling.
   */
  public final ImageButton centerHorAlignSticker;

  public final ImageButton centerVerAlignSticker;

  /**
   * edSticerSize keeps the spelling of its resource id R.id.edSticerSize. Renaming only this field
   * is fine. Renaming the id in the layout also changes the R.id constant bind reads, so the
   * lookup in bind must change with it.
   */
  public final EditText edSticerSize;

  /**
   * The four EditText fields, edSticerSize, edStickerRotate, edTextRotate and edTextSize, are cast
   * to EditText. Because EditText extends TextView, a plain TextView in the layout under any of
   * these ids would fail that cast.
   */
  public final EditText edStickerRotate;

  public final EditText edTextRotate;

  public final EditText edTextSize;

  /**
   * imgCopy, imgDelete and imgEdit are the only fields whose ids differ from their names. bind
   * reads R.id.img_copy, R.id.img_delete and R.id.img_edit for them, so a search of the layout for
   * the field names will not find these views.
   */
  public final ImageView imgCopy;

  public final ImageView imgDelete;

  public final ImageView imgEdit;

  /**
   * The thirteen imv fields, from imvBackgroundMenu to imvSpacingMenu, are cast to ImageView. An
   * ImageButton or any other ImageView subclass in the layout under these ids still passes the
   * cast, so changing the element to a subclass keeps binding working.
   */
  public final ImageView imvBackgroundMenu;

  public final ImageView imvBorderMenu;

  public final ImageView imvColorMenu;

  public final ImageView imvCopySticker;

  public final ImageView imvCurve;

  public final ImageView imvDeleteSticker;

  public final ImageView imvFontMenu;

  public final ImageView imvFormatMenu;

  public final ImageView imvNoneCurve;

  public final ImageView imvOpacityMenu;

  public final ImageView imvShadowMenu;

  public final ImageView imvSize;

  public final ImageView imvSpacingMenu;

  public final ImageButton leftAlignSticker;

  /**
   * llAliment and llAlimentSticker keep the spelling of their ids. As with every LinearLayout
   * field, the layout element may be LinearLayout or any subclass of it, but not another container
   * type.
   */
  public final LinearLayout llAliment;

  public final LinearLayout llAlimentSticker;

  /**
   * llBackgroundChildText is declared as the app's TPScrollView despite its ll prefix. Code that
   * assigns it to a LinearLayout variable will not compile, and the cast in bind requires the
   * layout element for this id to be TPScrollView or a subclass.
   */
  public final TPScrollView llBackgroundChildText;

  public final LinearLayout llBackgroundMenuText;

  public final LinearLayout llBorder;

  public final LinearLayout llBorderBackground;

  public final LinearLayout llBorderChildSticker;

  public final LinearLayout llBorderMenuSticker;

  public final LinearLayout llBorderMenuText;

  public final LinearLayout llBorderSubBackground;

  public final LinearLayout llColorBackground;

  /**
   * llColorChildSticker and llColorChildText are RelativeLayouts, unlike the LinearLayout most ll
   * fields use. If the layout switches either element to another container type, the cast in bind
   * throws ClassCastException.
   */
  public final RelativeLayout llColorChildSticker;

  public final RelativeLayout llColorChildText;

  public final LinearLayout llColorColorSticker;

  public final LinearLayout llColorMenuSticker;

  public final LinearLayout llColorMenuText;

  public final LinearLayout llColorSubBackgroundText;

  public final LinearLayout llColorSubColorText;

  public final LinearLayout llColorSubSticker;

  public final LinearLayout llColorTextColor;

  public final LinearLayout llColorWordSubText;

  public final LinearLayout llControlMenuText;

  /**
   * llControlsChildSticker and llControlsChildText are androidx ConstraintLayouts and are the only
   * reason this class imports ConstraintLayout. Removing both views would make that import unused
   * but would not change how bind works for the rest.
   */
  public final ConstraintLayout llControlsChildSticker;

  public final ConstraintLayout llControlsChildText;

  public final LinearLayout llControlsMenuSticker;

  /**
   * llCopySticker, llCopyText, llDeleteSticker, llDeleteText and llEditText are RelativeLayouts
   * too. Each is bound separately from the ImageView or TextView fields with similar names, so
   * each needs its own id in the layout.
   */
  public final RelativeLayout llCopySticker;

  public final RelativeLayout llCopyText;

  /**
   * llCoverDeleteText and llCoverEditText are FrameLayouts, the same type as btnBackSubMenu. All
   * three casts in bind to FrameLayout depend on the layout keeping that element type for these
   * ids.
   */
  public final FrameLayout llCoverDeleteText;

  public final FrameLayout llCoverEditText;

  public final LinearLayout llCurveChildText;

  public final LinearLayout llCurveMenuText;

  public final RelativeLayout llDeleteSticker;

  public final RelativeLayout llDeleteText;

  public final RelativeLayout llEditText;

  public final LinearLayout llEraserSticker;

  public final LinearLayout llFlipChildSticker;

  public final LinearLayout llFlipHorizontal;

  public final LinearLayout llFlipMenuSticker;

  public final LinearLayout llFlipVertical;

  public final LinearLayout llFontChildText;

  public final LinearLayout llFontMenuText;

  public final LinearLayout llGradientBackground;

  public final LinearLayout llGradientColorSticker;

  public final LinearLayout llGradientSubBackground;

  public final LinearLayout llGradientSubSticker;

  public final LinearLayout llGradientSubText;

  public final LinearLayout llGradientTextColor;

  public final LinearLayout llHueColorSticker;

  public final LinearLayout llHueSubSticker;

  public final LinearLayout llImageBackground;

  public final LinearLayout llImageTextColor;

  public final LinearLayout llOpacity;

  public final LinearLayout llOpacityBackground;

  public final LinearLayout llOpacityChildSticker;

  public final LinearLayout llOpacityMenuSticker;

  public final LinearLayout llOpacityMenuText;

  public final LinearLayout llOpacitySubBackground;

  public final LinearLayout llPaddingBackground;

  public final LinearLayout llPaddingSubBackground;

  public final LinearLayout llPaletteSubColorText;

  public final LinearLayout llPaletteTextColor;

  public final LinearLayout llRemoveBgSticker;

  public final LinearLayout llRoundBackground;

  public final LinearLayout llRoundSubBackground;

  public final LinearLayout llShadowChildText;

  public final LinearLayout llShadowMenuText;

  public final LinearLayout llSizeChildSticker;

  public final LinearLayout llSizeChildText;

  public final LinearLayout llSizeMenuSticker;

  public final LinearLayout llSizeMenuText;

  public final LinearLayout llSpaceChildText;

  public final LinearLayout llSpaceMenuText;

  public final LinearLayout llStyle;

  public final LinearLayout llStyleSticker;

  /**
   * llSub is never looked up by id in bind. The constructor call passes rootView in its parameter
   * slot, so llSub and getRoot() refer to the same RelativeLayout object, and changes made through
   * one are seen through the other.
   */
  public final RelativeLayout llSub;

  public final LinearLayout llSubSticker;

  public final LinearLayout llSubText;

  public final LinearLayout llTextColorText;

  public final LinearLayout llToolMenuSticker;

  public final LinearLayout llToolsChildSticker;

  /**
   * premiumEraser is required like every other field. If the layout lacks the id, bind throws
   * rather than leaving this field null, so no caller needs a null check before using it.
   */
  public final ImageView premiumEraser;

  /**
   * The fourteen RecyclerView fields, from reColorBackground to rePalette, are only found and
   * typed here. This class attaches no adapter or layout manager, so those must be set through
   * these fields before any items appear.
   */
  public final RecyclerView reColorBackground;

  public final RecyclerView reColorBorder;

  public final RecyclerView reColorBorderBackground;

  public final RecyclerView reColorBorderSticker;

  public final RecyclerView reColorDecoration;

  public final RecyclerView reColorShadow;

  public final RecyclerView reColorText;

  public final RecyclerView reColorTextWord;

  public final RecyclerView reFont;

  public final RecyclerView reGradientBackground;

  public final RecyclerView reGradientColorDecoration;

  public final RecyclerView reGradientColorText;

  public final RecyclerView reLetterText;

  public final RecyclerView rePalette;

  public final ImageButton rightAlignSticker;

  /**
   * rootView is the only private field. It is exposed through getRoot and holds the very view that
   * bind received, cast to RelativeLayout, not a child found by id.
   */
  private final RelativeLayout rootView;

  /**
   * Most sb fields are platform SeekBars. sbCurve, sbOffsetXShadowText and sbOffsetYShadowText are
   * the app's StartPointSeekBar instead, and their casts in bind fail if the layout puts a plain
   * SeekBar under those ids.
   */
  public final SeekBar sbAngleGradientBackground;

  public final SeekBar sbAngleGradientDecoration;

  public final SeekBar sbAngleGradientText;

  public final SeekBar sbBlurShadowText;

  /**
   * sbCurve is one of the three StartPointSeekBar fields. Code that treats it as an
   * android.widget.SeekBar relies on StartPointSeekBar's own class hierarchy, which this class
   * does not show.
   */
  public final StartPointSeekBar sbCurve;

  public final SeekBar sbHue;

  public final SeekBar sbLineHeight;

  public final StartPointSeekBar sbOffsetXShadowText;

  public final StartPointSeekBar sbOffsetYShadowText;

  public final SeekBar sbOpacityBackground;

  public final SeekBar sbOpacityBorderBackground;

  public final SeekBar sbOpacityDecoration;

  public final SeekBar sbOpacityText;

  public final SeekBar sbPaddingXBackground;

  public final SeekBar sbPaddingYBackground;

  public final SeekBar sbRoundBackground;

  public final SeekBar sbSizeBorderBackground;

  public final SeekBar sbSizeBorderSticker;

  public final SeekBar sbSizeBorderText;

  public final SeekBar sbSpacing;

  /**
   * The four scroll fields use HorizontalProgressWheelView from the com.yalantis uCrop library,
   * not a scroll container. bind casts to that class, so the layout must name it for scrollRotate,
   * scrollSize, scrollStickerRotate and scrollStickerSize.
   */
  public final HorizontalProgressWheelView scrollRotate;

  public final HorizontalProgressWheelView scrollSize;

  public final HorizontalProgressWheelView scrollStickerRotate;

  public final HorizontalProgressWheelView scrollStickerSize;

  /**
   * submenuSpacing is a LinearLayout looked up by an id of the same name. It is the only field
   * here without one of the prefixes used by the other container fields, but bind treats it
   * exactly like them.
   */
  public final LinearLayout submenuSpacing;

  public final ImageButton topAlignSticker;

  /**
   * The twenty tv fields are cast to TextView. Any TextView subclass in the layout passes,
   * including EditText or Button, so the layout may change these elements within that hierarchy
   * without breaking bind.
   */
  public final TextView tvBackground;

  public final TextView tvBorder;

  public final TextView tvColor;

  public final TextView tvControls;

  public final TextView tvCopySticker;

  public final TextView tvCopyText;

  public final TextView tvCurve;

  public final TextView tvDeleteText;

  public final TextView tvEditText;

  public final TextView tvFont;

  public final TextView tvOpacity;

  public final TextView tvShadow;

  public final TextView tvSize;

  public final TextView tvSpace;

  public final TextView tvStickerRotate;

  public final TextView tvStickerSize;

  public final TextView tvTextRotate;

  public final TextView tvTextSize;

  /**
   * tvWaringBackground and tvWaringText keep the spelling of their ids, R.id.tvWaringBackground
   * and R.id.tvWaringText. Renaming the ids in the layout needs the matching lookups in bind to
   * change with them.
   */
  public final TextView tvWaringBackground;

  public final TextView tvWaringText;

  /**
   * Stores every argument without checks. It is private and called only from bind, which passes
   * its arguments in this exact order. Many neighbouring parameters share a type, so swapping two
   * of them in that call still compiles but binds fields to the wrong views. Any added or removed
   * view must change the field list, this parameter list, the assignments and the call together.
   */
  private FragmentOptionBinding(RelativeLayout rootView,
      ImageButton bottomAlignSticker, ImageButton btnAlignCenter,
      ImageButton btnAlignLeft, ImageButton btnAlignRight,
      FrameLayout btnBackSubMenu, ImageButton btnBold,
      ButtonLongPress btnDownSticker, ButtonLongPress btnDownText,
      ImageButton btnItalic, ButtonLongPress btnLeftSticker,
      ButtonLongPress btnLeftText, ButtonLongPress btnRightSticker,
      ButtonLongPress btnRightText, ButtonLongPress btnTopSticker,
      ButtonLongPress btnTopText, ImageButton btnUnder,
      ImageButton btnUpper, ImageButton centerHorAlignSticker,
      ImageButton centerVerAlignSticker, EditText edSticerSize,
      EditText edStickerRotate, EditText edTextRotate,
      EditText edTextSize, ImageView imgCopy, ImageView imgDelete,
      ImageView imgEdit, ImageView imvBackgroundMenu,
      ImageView imvBorderMenu, ImageView imvColorMenu,
      ImageView imvCopySticker, ImageView imvCurve,
      ImageView imvDeleteSticker, ImageView imvFontMenu,
      ImageView imvFormatMenu, ImageView imvNoneCurve,
      ImageView imvOpacityMenu, ImageView imvShadowMenu,
      ImageView imvSize, ImageView imvSpacingMenu,
      ImageButton leftAlignSticker, LinearLayout llAliment,
      LinearLayout llAlimentSticker, TPScrollView llBackgroundChildText,
      LinearLayout llBackgroundMenuText, LinearLayout llBorder,
      LinearLayout llBorderBackground, LinearLayout llBorderChildSticker,
      LinearLayout llBorderMenuSticker, LinearLayout llBorderMenuText,
      LinearLayout llBorderSubBackground, LinearLayout llColorBackground,
      RelativeLayout llColorChildSticker, RelativeLayout llColorChildText,
      LinearLayout llColorColorSticker, LinearLayout llColorMenuSticker,
      LinearLayout llColorMenuText, LinearLayout llColorSubBackgroundText,
      LinearLayout llColorSubColorText, LinearLayout llColorSubSticker,
      LinearLayout llColorTextColor, LinearLayout llColorWordSubText,
      LinearLayout llControlMenuText,
      ConstraintLayout llControlsChildSticker,
      ConstraintLayout llControlsChildText,
      LinearLayout llControlsMenuSticker, RelativeLayout llCopySticker,
      RelativeLayout llCopyText, FrameLayout llCoverDeleteText,
      FrameLayout llCoverEditText, LinearLayout llCurveChildText,
      LinearLayout llCurveMenuText, RelativeLayout llDeleteSticker,
      RelativeLayout llDeleteText, RelativeLayout llEditText,
      LinearLayout llEraserSticker, LinearLayout llFlipChildSticker,
      LinearLayout llFlipHorizontal, LinearLayout llFlipMenuSticker,
      LinearLayout llFlipVertical, LinearLayout llFontChildText,
      LinearLayout llFontMenuText, LinearLayout llGradientBackground,
      LinearLayout llGradientColorSticker,
      LinearLayout llGradientSubBackground,
      LinearLayout llGradientSubSticker, LinearLayout llGradientSubText,
      LinearLayout llGradientTextColor, LinearLayout llHueColorSticker,
      LinearLayout llHueSubSticker, LinearLayout llImageBackground,
      LinearLayout llImageTextColor, LinearLayout llOpacity,
      LinearLayout llOpacityBackground,
      LinearLayout llOpacityChildSticker,
      LinearLayout llOpacityMenuSticker, LinearLayout llOpacityMenuText,
      LinearLayout llOpacitySubBackground,
      LinearLayout llPaddingBackground,
      LinearLayout llPaddingSubBackground,
      LinearLayout llPaletteSubColorText, LinearLayout llPaletteTextColor,
      LinearLayout llRemoveBgSticker, LinearLayout llRoundBackground,
      LinearLayout llRoundSubBackground, LinearLayout llShadowChildText,
      LinearLayout llShadowMenuText, LinearLayout llSizeChildSticker,
      LinearLayout llSizeChildText, LinearLayout llSizeMenuSticker,
      LinearLayout llSizeMenuText, LinearLayout llSpaceChildText,
      LinearLayout llSpaceMenuText, LinearLayout llStyle,
      LinearLayout llStyleSticker, RelativeLayout llSub,
      LinearLayout llSubSticker, LinearLayout llSubText,
      LinearLayout llTextColorText, LinearLayout llToolMenuSticker,
      LinearLayout llToolsChildSticker, ImageView premiumEraser,
      RecyclerView reColorBackground, RecyclerView reColorBorder,
      RecyclerView reColorBorderBackground,
      RecyclerView reColorBorderSticker, RecyclerView reColorDecoration,
      RecyclerView reColorShadow, RecyclerView reColorText,
      RecyclerView reColorTextWord, RecyclerView reFont,
      RecyclerView reGradientBackground,
      RecyclerView reGradientColorDecoration,
      RecyclerView reGradientColorText, RecyclerView reLetterText,
      RecyclerView rePalette, ImageButton rightAlignSticker,
      SeekBar sbAngleGradientBackground, SeekBar sbAngleGradientDecoration,
      SeekBar sbAngleGradientText, SeekBar sbBlurShadowText,
      StartPointSeekBar sbCurve, SeekBar sbHue,
      SeekBar sbLineHeight, StartPointSeekBar sbOffsetXShadowText,
      StartPointSeekBar sbOffsetYShadowText, SeekBar sbOpacityBackground,
      SeekBar sbOpacityBorderBackground, SeekBar sbOpacityDecoration,
      SeekBar sbOpacityText, SeekBar sbPaddingXBackground,
      SeekBar sbPaddingYBackground, SeekBar sbRoundBackground,
      SeekBar sbSizeBorderBackground, SeekBar sbSizeBorderSticker,
      SeekBar sbSizeBorderText, SeekBar sbSpacing,
      HorizontalProgressWheelView scrollRotate,
      HorizontalProgressWheelView scrollSize,
      HorizontalProgressWheelView scrollStickerRotate,
      HorizontalProgressWheelView scrollStickerSize,
      LinearLayout submenuSpacing, ImageButton topAlignSticker,
      TextView tvBackground, TextView tvBorder, TextView tvColor,
      TextView tvControls, TextView tvCopySticker,
      TextView tvCopyText, TextView tvCurve,
      TextView tvDeleteText, TextView tvEditText, TextView tvFont,
      TextView tvOpacity, TextView tvShadow, TextView tvSize,
      TextView tvSpace, TextView tvStickerRotate,
      TextView tvStickerSize, TextView tvTextRotate,
      TextView tvTextSize, TextView tvWaringBackground,
      TextView tvWaringText) {
    // rootView is assigned first, but the order of these assignments has no effect, since none of
    // them reads another field.
    this.rootView = rootView;
    this.bottomAlignSticker = bottomAlignSticker;
    this.btnAlignCenter = btnAlignCenter;
    this.btnAlignLeft = btnAlignLeft;
    this.btnAlignRight = btnAlignRight;
    this.btnBackSubMenu = btnBackSubMenu;
    this.btnBold = btnBold;
    this.btnDownSticker = btnDownSticker;
    this.btnDownText = btnDownText;
    this.btnItalic = btnItalic;
    this.btnLeftSticker = btnLeftSticker;
    this.btnLeftText = btnLeftText;
    this.btnRightSticker = btnRightSticker;
    this.btnRightText = btnRightText;
    this.btnTopSticker = btnTopSticker;
    this.btnTopText = btnTopText;
    this.btnUnder = btnUnder;
    this.btnUpper = btnUpper;
    this.centerHorAlignSticker = centerHorAlignSticker;
    this.centerVerAlignSticker = centerVerAlignSticker;
    this.edSticerSize = edSticerSize;
    this.edStickerRotate = edStickerRotate;
    this.edTextRotate = edTextRotate;
    this.edTextSize = edTextSize;
    this.imgCopy = imgCopy;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imvBackgroundMenu = imvBackgroundMenu;
    this.imvBorderMenu = imvBorderMenu;
    this.imvColorMenu = imvColorMenu;
    this.imvCopySticker = imvCopySticker;
    this.imvCurve = imvCurve;
    this.imvDeleteSticker = imvDeleteSticker;
    this.imvFontMenu = imvFontMenu;
    this.imvFormatMenu = imvFormatMenu;
    this.imvNoneCurve = imvNoneCurve;
    this.imvOpacityMenu = imvOpacityMenu;
    this.imvShadowMenu = imvShadowMenu;
    this.imvSize = imvSize;
    this.imvSpacingMenu = imvSpacingMenu;
    this.leftAlignSticker = leftAlignSticker;
    this.llAliment = llAliment;
    this.llAlimentSticker = llAlimentSticker;
    // llBackgroundChildText receives a TPScrollView here. Its parameter type matches its field
    // type, so a change to one without the other fails to compile rather than failing at run time.
    this.llBackgroundChildText = llBackgroundChildText;
    this.llBackgroundMenuText = llBackgroundMenuText;
    this.llBorder = llBorder;
    this.llBorderBackground = llBorderBackground;
    this.llBorderChildSticker = llBorderChildSticker;
    this.llBorderMenuSticker = llBorderMenuSticker;
    this.llBorderMenuText = llBorderMenuText;
    this.llBorderSubBackground = llBorderSubBackground;
    this.llColorBackground = llColorBackground;
    this.llColorChildSticker = llColorChildSticker;
    this.llColorChildText = llColorChildText;
    this.llColorColorSticker = llColorColorSticker;
    this.llColorMenuSticker = llColorMenuSticker;
    this.llColorMenuText = llColorMenuText;
    this.llColorSubBackgroundText = llColorSubBackgroundText;
    this.llColorSubColorText = llColorSubColorText;
    this.llColorSubSticker = llColorSubSticker;
    this.llColorTextColor = llColorTextColor;
    this.llColorWordSubText = llColorWordSubText;
    this.llControlMenuText = llControlMenuText;
    this.llControlsChildSticker = llControlsChildSticker;
    this.llControlsChildText = llControlsChildText;
    this.llControlsMenuSticker = llControlsMenuSticker;
    this.llCopySticker = llCopySticker;
    this.llCopyText = llCopyText;
    this.llCoverDeleteText = llCoverDeleteText;
    this.llCoverEditText = llCoverEditText;
    this.llCurveChildText = llCurveChildText;
    this.llCurveMenuText = llCurveMenuText;
    this.llDeleteSticker = llDeleteSticker;
    this.llDeleteText = llDeleteText;
    this.llEditText = llEditText;
    this.llEraserSticker = llEraserSticker;
    this.llFlipChildSticker = llFlipChildSticker;
    this.llFlipHorizontal = llFlipHorizontal;
    this.llFlipMenuSticker = llFlipMenuSticker;
    this.llFlipVertical = llFlipVertical;
    this.llFontChildText = llFontChildText;
    this.llFontMenuText = llFontMenuText;
    this.llGradientBackground = llGradientBackground;
    this.llGradientColorSticker = llGradientColorSticker;
    this.llGradientSubBackground = llGradientSubBackground;
    this.llGradientSubSticker = llGradientSubSticker;
    this.llGradientSubText = llGradientSubText;
    this.llGradientTextColor = llGradientTextColor;
    this.llHueColorSticker = llHueColorSticker;
    this.llHueSubSticker = llHueSubSticker;
    this.llImageBackground = llImageBackground;
    this.llImageTextColor = llImageTextColor;
    this.llOpacity = llOpacity;
    this.llOpacityBackground = llOpacityBackground;
    this.llOpacityChildSticker = llOpacityChildSticker;
    this.llOpacityMenuSticker = llOpacityMenuSticker;
    this.llOpacityMenuText = llOpacityMenuText;
    this.llOpacitySubBackground = llOpacitySubBackground;
    this.llPaddingBackground = llPaddingBackground;
    this.llPaddingSubBackground = llPaddingSubBackground;
    this.llPaletteSubColorText = llPaletteSubColorText;
    this.llPaletteTextColor = llPaletteTextColor;
    this.llRemoveBgSticker = llRemoveBgSticker;
    this.llRoundBackground = llRoundBackground;
    this.llRoundSubBackground = llRoundSubBackground;
    this.llShadowChildText = llShadowChildText;
    this.llShadowMenuText = llShadowMenuText;
    this.llSizeChildSticker = llSizeChildSticker;
    this.llSizeChildText = llSizeChildText;
    this.llSizeMenuSticker = llSizeMenuSticker;
    this.llSizeMenuText = llSizeMenuText;
    this.llSpaceChildText = llSpaceChildText;
    this.llSpaceMenuText = llSpaceMenuText;
    this.llStyle = llStyle;
    this.llStyleSticker = llStyleSticker;
    // bind passes rootView into this parameter, so after this line this.llSub and this.rootView
    // hold the same reference.
    this.llSub = llSub;
    this.llSubSticker = llSubSticker;
    this.llSubText = llSubText;
    this.llTextColorText = llTextColorText;
    this.llToolMenuSticker = llToolMenuSticker;
    this.llToolsChildSticker = llToolsChildSticker;
    this.premiumEraser = premiumEraser;
    this.reColorBackground = reColorBackground;
    this.reColorBorder = reColorBorder;
    this.reColorBorderBackground = reColorBorderBackground;
    this.reColorBorderSticker = reColorBorderSticker;
    this.reColorDecoration = reColorDecoration;
    this.reColorShadow = reColorShadow;
    this.reColorText = reColorText;
    this.reColorTextWord = reColorTextWord;
    this.reFont = reFont;
    this.reGradientBackground = reGradientBackground;
    this.reGradientColorDecoration = reGradientColorDecoration;
    this.reGradientColorText = reGradientColorText;
    this.reLetterText = reLetterText;
    this.rePalette = rePalette;
    this.rightAlignSticker = rightAlignSticker;
    this.sbAngleGradientBackground = sbAngleGradientBackground;
    this.sbAngleGradientDecoration = sbAngleGradientDecoration;
    this.sbAngleGradientText = sbAngleGradientText;
    this.sbBlurShadowText = sbBlurShadowText;
    // sbCurve, sbOffsetXShadowText and sbOffsetYShadowText are the StartPointSeekBar parameters.
    // Swapping one of them with a SeekBar parameter in the call would not compile, unlike a swap
    // between two plain SeekBars.
    this.sbCurve = sbCurve;
    this.sbHue = sbHue;
    this.sbLineHeight = sbLineHeight;
    this.sbOffsetXShadowText = sbOffsetXShadowText;
    this.sbOffsetYShadowText = sbOffsetYShadowText;
    this.sbOpacityBackground = sbOpacityBackground;
    this.sbOpacityBorderBackground = sbOpacityBorderBackground;
    this.sbOpacityDecoration = sbOpacityDecoration;
    this.sbOpacityText = sbOpacityText;
    this.sbPaddingXBackground = sbPaddingXBackground;
    this.sbPaddingYBackground = sbPaddingYBackground;
    this.sbRoundBackground = sbRoundBackground;
    this.sbSizeBorderBackground = sbSizeBorderBackground;
    this.sbSizeBorderSticker = sbSizeBorderSticker;
    this.sbSizeBorderText = sbSizeBorderText;
    this.sbSpacing = sbSpacing;
    // The four HorizontalProgressWheelView parameters sit next to each other in the call. Swapping
    // scrollRotate with scrollSize, or the sticker pair, would compile and silently cross their
    // fields.
    this.scrollRotate = scrollRotate;
    this.scrollSize = scrollSize;
    this.scrollStickerRotate = scrollStickerRotate;
    this.scrollStickerSize = scrollStickerSize;
    this.submenuSpacing = submenuSpacing;
    this.topAlignSticker = topAlignSticker;
    this.tvBackground = tvBackground;
    this.tvBorder = tvBorder;
    this.tvColor = tvColor;
    this.tvControls = tvControls;
    this.tvCopySticker = tvCopySticker;
    this.tvCopyText = tvCopyText;
    this.tvCurve = tvCurve;
    this.tvDeleteText = tvDeleteText;
    this.tvEditText = tvEditText;
    this.tvFont = tvFont;
    this.tvOpacity = tvOpacity;
    this.tvShadow = tvShadow;
    this.tvSize = tvSize;
    this.tvSpace = tvSpace;
    this.tvStickerRotate = tvStickerRotate;
    this.tvStickerSize = tvStickerSize;
    this.tvTextRotate = tvTextRotate;
    this.tvTextSize = tvTextSize;
    this.tvWaringBackground = tvWaringBackground;
    // tvWaringText is the last assignment. After it, every final field has been set exactly once,
    // as Java requires before the constructor returns.
    this.tvWaringText = tvWaringText;
  }

  /**
   * getRoot overrides ViewBinding.getRoot with a narrower RelativeLayout return type. Callers
   * holding a FragmentOptionBinding get the root without a cast, while callers using the
   * ViewBinding interface get it as a View.
   */
  @Override
  public RelativeLayout getRoot() {
    // For the inflate paths this is the root of fragment_option as inflated. For a direct bind
    // call it is whatever view was passed in, and it is the same object as llSub.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent ViewGroup, the layout_ attributes on its root element are not applied, and the caller
   * must add getRoot() to a container itself.
   */
  public static FragmentOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_option and binds it in one step. parent may be null only when attachToParent
   * is false. When parent is given, it shapes the layout params of the inflated root even if the
   * root is not attached.
   */
  public static FragmentOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way
    // inflate returns the layout's own root rather than parent, which bind needs because it casts
    // that root to RelativeLayout. Passing parent still lets the inflater build layout params that
    // match parent's type.
    View root = inflater.inflate(R.layout.fragment_option, parent, false);
    // With attachToParent true, parent must be non-null, because addView dereferences it. The root
    // is added before bind runs, so if bind then throws, the root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup. The inflate methods add nothing after it, so a
    // NullPointerException or ClassCastException from bind reaches the caller of inflate
    // unchanged.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one a fragment received, and builds the
   * binding from its subtree. The view must itself be a RelativeLayout and must contain every
   * required id. A missing id throws NullPointerException naming the first one missing. A wrong
   * element type throws ClassCastException from the matching cast.
   */
  public static FragmentOptionBinding bind(View view) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // missingId labels a plain block, not a loop. break missingId jumps past the return statement
    // to the code after the block, where id still holds the constant of the lookup that failed.
    // Labels live in a separate namespace from locals, so this label and the String missingId
    // declared later do not clash.
    missingId: {
      // This is the first lookup. The result of f.findChildViewById is cast to the field's declared type before
      // the null test. A null passes the cast and is then caught by the test below, but a non-null
      // view of a different class throws at the cast. The cast type must therefore match the
      // element used in the layout.
      id = R.id.bottomAlignSticker;
      ImageButton bottomAlignSticker = (ImageButton) f.findChildViewById(id, view);
      if (bottomAlignSticker == null) {
        break missingId;
      }

      // Each later lookup repeats the same three steps: set id, look up and cast, break on null.
      // Setting id before the lookup is what lets the message after the block name the right view.
      // A new lookup that skipped the assignment would report the previous view's id instead.
      id = R.id.btnAlignCenter;
      ImageButton btnAlignCenter = (ImageButton) f.findChildViewById(id, view);
      if (btnAlignCenter == null) {
        break missingId;
      }

      id = R.id.btnAlignLeft;
      ImageButton btnAlignLeft = (ImageButton) f.findChildViewById(id, view);
      if (btnAlignLeft == null) {
        break missingId;
      }

      id = R.id.btnAlignRight;
      ImageButton btnAlignRight = (ImageButton) f.findChildViewById(id, view);
      if (btnAlignRight == null) {
        break missingId;
      }

      // The first FrameLayout cast. It goes by the type the layout declares under
      // R.id.btnBackSubMenu, whatever the btn prefix on the name suggests.
      id = R.id.btnBackSubMenu;
      FrameLayout btnBackSubMenu = (FrameLayout) f.findChildViewById(id, view);
      if (btnBackSubMenu == null) {
        break missingId;
      }

      id = R.id.btnBold;
      ImageButton btnBold = (ImageButton) f.findChildViewById(id, view);
      if (btnBold == null) {
        break missingId;
      }

      // The first of eight casts to ButtonLongPress. Each succeeds only if the element under its
      // id is ButtonLongPress or a subclass of it.
      id = R.id.btnDownSticker;
      ButtonLongPress btnDownSticker = (ButtonLongPress) f.findChildViewById(id, view);
      if (btnDownSticker == null) {
        break missingId;
      }

      id = R.id.btnDownText;
      ButtonLongPress btnDownText = (ButtonLongPress) f.findChildViewById(id, view);
      if (btnDownText == null) {
        break missingId;
      }

      id = R.id.btnItalic;
      ImageButton btnItalic = (ImageButton) f.findChildViewById(id, view);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btnLeftSticker;
      ButtonLongPress btnLeftSticker = (ButtonLongPress) f.findChildViewById(id, view);
      if (btnLeftSticker == null) {
        break missingId;
      }

      id = R.id.btnLeftText;
      ButtonLongPress btnLeftText = (ButtonLongPress) f.findChildViewById(id, view);
      if (btnLeftText == null) {
        break missingId;
      }

      id = R.id.btnRightSticker;
      ButtonLongPress btnRightSticker = (ButtonLongPress) f.findChildViewById(id, view);
      if (btnRightSticker == null) {
        break missingId;
      }

      id = R.id.btnRightText;
      ButtonLongPress btnRightText = (ButtonLongPress) f.findChildViewById(id, view);
      if (btnRightText == null) {
        break missingId;
      }

      id = R.id.btnTopSticker;
      ButtonLongPress btnTopSticker = (ButtonLongPress) f.findChildViewById(id, view);
      if (btnTopSticker == null) {
        break missingId;
      }

      id = R.id.btnTopText;
      ButtonLongPress btnTopText = (ButtonLongPress) f.findChildViewById(id, view);
      if (btnTopText == null) {
        break missingId;
      }

      id = R.id.btnUnder;
      ImageButton btnUnder = (ImageButton) f.findChildViewById(id, view);
      if (btnUnder == null) {
        break missingId;
      }

      id = R.id.btnUpper;
      ImageButton btnUpper = (ImageButton) f.findChildViewById(id, view);
      if (btnUpper == null) {
        break missingId;
      }

      id = R.id.centerHorAlignSticker;
      ImageButton centerHorAlignSticker = (ImageButton) f.findChildViewById(id, view);
      if (centerHorAlignSticker == null) {
        break missingId;
      }

      id = R.id.centerVerAlignSticker;
      ImageButton centerVerAlignSticker = (ImageButton) f.findChildViewById(id, view);
      if (centerVerAlignSticker == null) {
        break missingId;
      }

      // The four EditText lookups start here, in alphabetical order of field name. If two are
      // missing, only the first in this order is reported, for example edSticerSize before
      // edTextSize.
      id = R.id.edSticerSize;
      EditText edSticerSize = (EditText) f.findChildViewById(id, view);
      if (edSticerSize == null) {
        break missingId;
      }

      id = R.id.edStickerRotate;
      EditText edStickerRotate = (EditText) f.findChildViewById(id, view);
      if (edStickerRotate == null) {
        break missingId;
      }

      id = R.id.edTextRotate;
      EditText edTextRotate = (EditText) f.findChildViewById(id, view);
      if (edTextRotate == null) {
        break missingId;
      }

      id = R.id.edTextSize;
      EditText edTextSize = (EditText) f.findChildViewById(id, view);
      if (edTextSize == null) {
        break missingId;
      }

      // The id here is R.id.img_copy, with an underscore, while the local and field are named
      // imgCopy. The error message after the block would therefore report the resource name
      // img_copy, not imgCopy.
      id = R.id.img_copy;
      ImageView imgCopy = (ImageView) f.findChildViewById(id, view);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) f.findChildViewById(id, view);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) f.findChildViewById(id, view);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imvBackgroundMenu;
      ImageView imvBackgroundMenu = (ImageView) f.findChildViewById(id, view);
      if (imvBackgroundMenu == null) {
        break missingId;
      }

      id = R.id.imvBorderMenu;
      ImageView imvBorderMenu = (ImageView) f.findChildViewById(id, view);
      if (imvBorderMenu == null) {
        break missingId;
      }

      id = R.id.imvColorMenu;
      ImageView imvColorMenu = (ImageView) f.findChildViewById(id, view);
      if (imvColorMenu == null) {
        break missingId;
      }

      id = R.id.imvCopySticker;
      ImageView imvCopySticker = (ImageView) f.findChildViewById(id, view);
      if (imvCopySticker == null) {
        break missingId;
      }

      id = R.id.imvCurve;
      ImageView imvCurve = (ImageView) f.findChildViewById(id, view);
      if (imvCurve == null) {
        break missingId;
      }

      id = R.id.imvDeleteSticker;
      ImageView imvDeleteSticker = (ImageView) f.findChildViewById(id, view);
      if (imvDeleteSticker == null) {
        break missingId;
      }

      id = R.id.imvFontMenu;
      ImageView imvFontMenu = (ImageView) f.findChildViewById(id, view);
      if (imvFontMenu == null) {
        break missingId;
      }

      id = R.id.imvFormatMenu;
      ImageView imvFormatMenu = (ImageView) f.findChildViewById(id, view);
      if (imvFormatMenu == null) {
        break missingId;
      }

      id = R.id.imvNoneCurve;
      ImageView imvNoneCurve = (ImageView) f.findChildViewById(id, view);
      if (imvNoneCurve == null) {
        break missingId;
      }

      id = R.id.imvOpacityMenu;
      ImageView imvOpacityMenu = (ImageView) f.findChildViewById(id, view);
      if (imvOpacityMenu == null) {
        break missingId;
      }

      id = R.id.imvShadowMenu;
      ImageView imvShadowMenu = (ImageView) f.findChildViewById(id, view);
      if (imvShadowMenu == null) {
        break missingId;
      }

      id = R.id.imvSize;
      ImageView imvSize = (ImageView) f.findChildViewById(id, view);
      if (imvSize == null) {
        break missingId;
      }

      id = R.id.imvSpacingMenu;
      ImageView imvSpacingMenu = (ImageView) f.findChildViewById(id, view);
      if (imvSpacingMenu == null) {
        break missingId;
      }

      id = R.id.leftAlignSticker;
      ImageButton leftAlignSticker = (ImageButton) f.findChildViewById(id, view);
      if (leftAlignSticker == null) {
        break missingId;
      }

      id = R.id.llAliment;
      LinearLayout llAliment = (LinearLayout) f.findChildViewById(id, view);
      if (llAliment == null) {
        break missingId;
      }

      id = R.id.llAlimentSticker;
      LinearLayout llAlimentSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llAlimentSticker == null) {
        break missingId;
      }

      // The cast is to the app's TPScrollView, not LinearLayout. It fails if the layout declares a
      // plain ScrollView or a LinearLayout under this id.
      id = R.id.llBackgroundChildText;
      TPScrollView llBackgroundChildText = (TPScrollView) f.findChildViewById(id, view);
      if (llBackgroundChildText == null) {
        break missingId;
      }

      id = R.id.llBackgroundMenuText;
      LinearLayout llBackgroundMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llBackgroundMenuText == null) {
        break missingId;
      }

      id = R.id.llBorder;
      LinearLayout llBorder = (LinearLayout) f.findChildViewById(id, view);
      if (llBorder == null) {
        break missingId;
      }

      id = R.id.llBorderBackground;
      LinearLayout llBorderBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llBorderBackground == null) {
        break missingId;
      }

      id = R.id.llBorderChildSticker;
      LinearLayout llBorderChildSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llBorderChildSticker == null) {
        break missingId;
      }

      id = R.id.llBorderMenuSticker;
      LinearLayout llBorderMenuSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llBorderMenuSticker == null) {
        break missingId;
      }

      id = R.id.llBorderMenuText;
      LinearLayout llBorderMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llBorderMenuText == null) {
        break missingId;
      }

      id = R.id.llBorderSubBackground;
      LinearLayout llBorderSubBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llBorderSubBackground == null) {
        break missingId;
      }

      id = R.id.llColorBackground;
      LinearLayout llColorBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llColorBackground == null) {
        break missingId;
      }

      // The first two RelativeLayout casts, for llColorChildSticker and llColorChildText. A
      // LinearLayout under either id throws ClassCastException here rather than taking the null
      // path.
      id = R.id.llColorChildSticker;
      RelativeLayout llColorChildSticker = (RelativeLayout) f.findChildViewById(id, view);
      if (llColorChildSticker == null) {
        break missingId;
      }

      id = R.id.llColorChildText;
      RelativeLayout llColorChildText = (RelativeLayout) f.findChildViewById(id, view);
      if (llColorChildText == null) {
        break missingId;
      }

      id = R.id.llColorColorSticker;
      LinearLayout llColorColorSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llColorColorSticker == null) {
        break missingId;
      }

      id = R.id.llColorMenuSticker;
      LinearLayout llColorMenuSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llColorMenuSticker == null) {
        break missingId;
      }

      id = R.id.llColorMenuText;
      LinearLayout llColorMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llColorMenuText == null) {
        break missingId;
      }

      id = R.id.llColorSubBackgroundText;
      LinearLayout llColorSubBackgroundText = (LinearLayout) f.findChildViewById(id, view);
      if (llColorSubBackgroundText == null) {
        break missingId;
      }

      id = R.id.llColorSubColorText;
      LinearLayout llColorSubColorText = (LinearLayout) f.findChildViewById(id, view);
      if (llColorSubColorText == null) {
        break missingId;
      }

      id = R.id.llColorSubSticker;
      LinearLayout llColorSubSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llColorSubSticker == null) {
        break missingId;
      }

      id = R.id.llColorTextColor;
      LinearLayout llColorTextColor = (LinearLayout) f.findChildViewById(id, view);
      if (llColorTextColor == null) {
        break missingId;
      }

      id = R.id.llColorWordSubText;
      LinearLayout llColorWordSubText = (LinearLayout) f.findChildViewById(id, view);
      if (llColorWordSubText == null) {
        break missingId;
      }

      id = R.id.llControlMenuText;
      LinearLayout llControlMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llControlMenuText == null) {
        break missingId;
      }

      // The two ConstraintLayout casts. A platform layout under these ids fails here, since
      // ConstraintLayout is an androidx class outside the platform layout hierarchy.
      id = R.id.llControlsChildSticker;
      ConstraintLayout llControlsChildSticker = (ConstraintLayout) f.findChildViewById(id, view);
      if (llControlsChildSticker == null) {
        break missingId;
      }

      id = R.id.llControlsChildText;
      ConstraintLayout llControlsChildText = (ConstraintLayout) f.findChildViewById(id, view);
      if (llControlsChildText == null) {
        break missingId;
      }

      id = R.id.llControlsMenuSticker;
      LinearLayout llControlsMenuSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llControlsMenuSticker == null) {
        break missingId;
      }

      id = R.id.llCopySticker;
      RelativeLayout llCopySticker = (RelativeLayout) f.findChildViewById(id, view);
      if (llCopySticker == null) {
        break missingId;
      }

      id = R.id.llCopyText;
      RelativeLayout llCopyText = (RelativeLayout) f.findChildViewById(id, view);
      if (llCopyText == null) {
        break missingId;
      }

      // llCoverDeleteText and llCoverEditText are the last two FrameLayout lookups.
      id = R.id.llCoverDeleteText;
      FrameLayout llCoverDeleteText = (FrameLayout) f.findChildViewById(id, view);
      if (llCoverDeleteText == null) {
        break missingId;
      }

      id = R.id.llCoverEditText;
      FrameLayout llCoverEditText = (FrameLayout) f.findChildViewById(id, view);
      if (llCoverEditText == null) {
        break missingId;
      }

      id = R.id.llCurveChildText;
      LinearLayout llCurveChildText = (LinearLayout) f.findChildViewById(id, view);
      if (llCurveChildText == null) {
        break missingId;
      }

      id = R.id.llCurveMenuText;
      LinearLayout llCurveMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llCurveMenuText == null) {
        break missingId;
      }

      id = R.id.llDeleteSticker;
      RelativeLayout llDeleteSticker = (RelativeLayout) f.findChildViewById(id, view);
      if (llDeleteSticker == null) {
        break missingId;
      }

      id = R.id.llDeleteText;
      RelativeLayout llDeleteText = (RelativeLayout) f.findChildViewById(id, view);
      if (llDeleteText == null) {
        break missingId;
      }

      id = R.id.llEditText;
      RelativeLayout llEditText = (RelativeLayout) f.findChildViewById(id, view);
      if (llEditText == null) {
        break missingId;
      }

      id = R.id.llEraserSticker;
      LinearLayout llEraserSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llEraserSticker == null) {
        break missingId;
      }

      id = R.id.llFlipChildSticker;
      LinearLayout llFlipChildSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llFlipChildSticker == null) {
        break missingId;
      }

      id = R.id.llFlipHorizontal;
      LinearLayout llFlipHorizontal = (LinearLayout) f.findChildViewById(id, view);
      if (llFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.llFlipMenuSticker;
      LinearLayout llFlipMenuSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llFlipMenuSticker == null) {
        break missingId;
      }

      id = R.id.llFlipVertical;
      LinearLayout llFlipVertical = (LinearLayout) f.findChildViewById(id, view);
      if (llFlipVertical == null) {
        break missingId;
      }

      id = R.id.llFontChildText;
      LinearLayout llFontChildText = (LinearLayout) f.findChildViewById(id, view);
      if (llFontChildText == null) {
        break missingId;
      }

      id = R.id.llFontMenuText;
      LinearLayout llFontMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llFontMenuText == null) {
        break missingId;
      }

      id = R.id.llGradientBackground;
      LinearLayout llGradientBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llGradientBackground == null) {
        break missingId;
      }

      id = R.id.llGradientColorSticker;
      LinearLayout llGradientColorSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llGradientColorSticker == null) {
        break missingId;
      }

      id = R.id.llGradientSubBackground;
      LinearLayout llGradientSubBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llGradientSubBackground == null) {
        break missingId;
      }

      id = R.id.llGradientSubSticker;
      LinearLayout llGradientSubSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llGradientSubSticker == null) {
        break missingId;
      }

      id = R.id.llGradientSubText;
      LinearLayout llGradientSubText = (LinearLayout) f.findChildViewById(id, view);
      if (llGradientSubText == null) {
        break missingId;
      }

      id = R.id.llGradientTextColor;
      LinearLayout llGradientTextColor = (LinearLayout) f.findChildViewById(id, view);
      if (llGradientTextColor == null) {
        break missingId;
      }

      id = R.id.llHueColorSticker;
      LinearLayout llHueColorSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llHueColorSticker == null) {
        break missingId;
      }

      id = R.id.llHueSubSticker;
      LinearLayout llHueSubSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llHueSubSticker == null) {
        break missingId;
      }

      id = R.id.llImageBackground;
      LinearLayout llImageBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llImageBackground == null) {
        break missingId;
      }

      id = R.id.llImageTextColor;
      LinearLayout llImageTextColor = (LinearLayout) f.findChildViewById(id, view);
      if (llImageTextColor == null) {
        break missingId;
      }

      id = R.id.llOpacity;
      LinearLayout llOpacity = (LinearLayout) f.findChildViewById(id, view);
      if (llOpacity == null) {
        break missingId;
      }

      id = R.id.llOpacityBackground;
      LinearLayout llOpacityBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llOpacityBackground == null) {
        break missingId;
      }

      id = R.id.llOpacityChildSticker;
      LinearLayout llOpacityChildSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llOpacityChildSticker == null) {
        break missingId;
      }

      id = R.id.llOpacityMenuSticker;
      LinearLayout llOpacityMenuSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llOpacityMenuSticker == null) {
        break missingId;
      }

      id = R.id.llOpacityMenuText;
      LinearLayout llOpacityMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llOpacityMenuText == null) {
        break missingId;
      }

      id = R.id.llOpacitySubBackground;
      LinearLayout llOpacitySubBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llOpacitySubBackground == null) {
        break missingId;
      }

      id = R.id.llPaddingBackground;
      LinearLayout llPaddingBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llPaddingBackground == null) {
        break missingId;
      }

      id = R.id.llPaddingSubBackground;
      LinearLayout llPaddingSubBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llPaddingSubBackground == null) {
        break missingId;
      }

      id = R.id.llPaletteSubColorText;
      LinearLayout llPaletteSubColorText = (LinearLayout) f.findChildViewById(id, view);
      if (llPaletteSubColorText == null) {
        break missingId;
      }

      id = R.id.llPaletteTextColor;
      LinearLayout llPaletteTextColor = (LinearLayout) f.findChildViewById(id, view);
      if (llPaletteTextColor == null) {
        break missingId;
      }

      id = R.id.llRemoveBgSticker;
      LinearLayout llRemoveBgSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llRemoveBgSticker == null) {
        break missingId;
      }

      id = R.id.llRoundBackground;
      LinearLayout llRoundBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llRoundBackground == null) {
        break missingId;
      }

      id = R.id.llRoundSubBackground;
      LinearLayout llRoundSubBackground = (LinearLayout) f.findChildViewById(id, view);
      if (llRoundSubBackground == null) {
        break missingId;
      }

      id = R.id.llShadowChildText;
      LinearLayout llShadowChildText = (LinearLayout) f.findChildViewById(id, view);
      if (llShadowChildText == null) {
        break missingId;
      }

      id = R.id.llShadowMenuText;
      LinearLayout llShadowMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llShadowMenuText == null) {
        break missingId;
      }

      id = R.id.llSizeChildSticker;
      LinearLayout llSizeChildSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llSizeChildSticker == null) {
        break missingId;
      }

      id = R.id.llSizeChildText;
      LinearLayout llSizeChildText = (LinearLayout) f.findChildViewById(id, view);
      if (llSizeChildText == null) {
        break missingId;
      }

      id = R.id.llSizeMenuSticker;
      LinearLayout llSizeMenuSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llSizeMenuSticker == null) {
        break missingId;
      }

      id = R.id.llSizeMenuText;
      LinearLayout llSizeMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llSizeMenuText == null) {
        break missingId;
      }

      id = R.id.llSpaceChildText;
      LinearLayout llSpaceChildText = (LinearLayout) f.findChildViewById(id, view);
      if (llSpaceChildText == null) {
        break missingId;
      }

      id = R.id.llSpaceMenuText;
      LinearLayout llSpaceMenuText = (LinearLayout) f.findChildViewById(id, view);
      if (llSpaceMenuText == null) {
        break missingId;
      }

      id = R.id.llStyle;
      LinearLayout llStyle = (LinearLayout) f.findChildViewById(id, view);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.llStyleSticker;
      LinearLayout llStyleSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llStyleSticker == null) {
        break missingId;
      }

      // This step has no id and no null check: it casts the passed view itself. It sits where
      // llSub falls alphabetically, and the value is later passed as llSub. If view is not a
      // RelativeLayout, ClassCastException is thrown here, after all earlier lookups have
      // succeeded, and the message code after the block never runs. id still holds
      // R.id.llStyleSticker at this point, but nothing reads it unless a later lookup overwrites
      // it and fails.
      RelativeLayout rootView = (RelativeLayout) view;

      // Lookups resume after the root cast, so a missing llSubSticker is still reported through
      // the usual break and message path.
      id = R.id.llSubSticker;
      LinearLayout llSubSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llSubSticker == null) {
        break missingId;
      }

      id = R.id.llSubText;
      LinearLayout llSubText = (LinearLayout) f.findChildViewById(id, view);
      if (llSubText == null) {
        break missingId;
      }

      id = R.id.llTextColorText;
      LinearLayout llTextColorText = (LinearLayout) f.findChildViewById(id, view);
      if (llTextColorText == null) {
        break missingId;
      }

      id = R.id.llToolMenuSticker;
      LinearLayout llToolMenuSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llToolMenuSticker == null) {
        break missingId;
      }

      id = R.id.llToolsChildSticker;
      LinearLayout llToolsChildSticker = (LinearLayout) f.findChildViewById(id, view);
      if (llToolsChildSticker == null) {
        break missingId;
      }

      // premiumEraser is checked like any other view. An absent id fails bind outright; the field
      // is never left null.
      id = R.id.premiumEraser;
      ImageView premiumEraser = (ImageView) f.findChildViewById(id, view);
      if (premiumEraser == null) {
        break missingId;
      }

      // The first of fourteen RecyclerView casts, which run in alphabetical order of field name
      // through rePalette.
      id = R.id.reColorBackground;
      RecyclerView reColorBackground = (RecyclerView) f.findChildViewById(id, view);
      if (reColorBackground == null) {
        break missingId;
      }

      id = R.id.reColorBorder;
      RecyclerView reColorBorder = (RecyclerView) f.findChildViewById(id, view);
      if (reColorBorder == null) {
        break missingId;
      }

      id = R.id.reColorBorderBackground;
      RecyclerView reColorBorderBackground = (RecyclerView) f.findChildViewById(id, view);
      if (reColorBorderBackground == null) {
        break missingId;
      }

      id = R.id.reColorBorderSticker;
      RecyclerView reColorBorderSticker = (RecyclerView) f.findChildViewById(id, view);
      if (reColorBorderSticker == null) {
        break missingId;
      }

      id = R.id.reColorDecoration;
      RecyclerView reColorDecoration = (RecyclerView) f.findChildViewById(id, view);
      if (reColorDecoration == null) {
        break missingId;
      }

      id = R.id.reColorShadow;
      RecyclerView reColorShadow = (RecyclerView) f.findChildViewById(id, view);
      if (reColorShadow == null) {
        break missingId;
      }

      id = R.id.reColorText;
      RecyclerView reColorText = (RecyclerView) f.findChildViewById(id, view);
      if (reColorText == null) {
        break missingId;
      }

      id = R.id.reColorTextWord;
      RecyclerView reColorTextWord = (RecyclerView) f.findChildViewById(id, view);
      if (reColorTextWord == null) {
        break missingId;
      }

      id = R.id.reFont;
      RecyclerView reFont = (RecyclerView) f.findChildViewById(id, view);
      if (reFont == null) {
        break missingId;
      }

      id = R.id.reGradientBackground;
      RecyclerView reGradientBackground = (RecyclerView) f.findChildViewById(id, view);
      if (reGradientBackground == null) {
        break missingId;
      }

      id = R.id.reGradientColorDecoration;
      RecyclerView reGradientColorDecoration = (RecyclerView) f.findChildViewById(id, view);
      if (reGradientColorDecoration == null) {
        break missingId;
      }

      id = R.id.reGradientColorText;
      RecyclerView reGradientColorText = (RecyclerView) f.findChildViewById(id, view);
      if (reGradientColorText == null) {
        break missingId;
      }

      id = R.id.reLetterText;
      RecyclerView reLetterText = (RecyclerView) f.findChildViewById(id, view);
      if (reLetterText == null) {
        break missingId;
      }

      id = R.id.rePalette;
      RecyclerView rePalette = (RecyclerView) f.findChildViewById(id, view);
      if (rePalette == null) {
        break missingId;
      }

      id = R.id.rightAlignSticker;
      ImageButton rightAlignSticker = (ImageButton) f.findChildViewById(id, view);
      if (rightAlignSticker == null) {
        break missingId;
      }

      id = R.id.sbAngleGradientBackground;
      SeekBar sbAngleGradientBackground = (SeekBar) f.findChildViewById(id, view);
      if (sbAngleGradientBackground == null) {
        break missingId;
      }

      id = R.id.sbAngleGradientDecoration;
      SeekBar sbAngleGradientDecoration = (SeekBar) f.findChildViewById(id, view);
      if (sbAngleGradientDecoration == null) {
        break missingId;
      }

      id = R.id.sbAngleGradientText;
      SeekBar sbAngleGradientText = (SeekBar) f.findChildViewById(id, view);
      if (sbAngleGradientText == null) {
        break missingId;
      }

      id = R.id.sbBlurShadowText;
      SeekBar sbBlurShadowText = (SeekBar) f.findChildViewById(id, view);
      if (sbBlurShadowText == null) {
        break missingId;
      }

      // sbCurve is cast to StartPointSeekBar, unlike the SeekBar lookups on either side of it. A
      // plain SeekBar under this id throws ClassCastException here.
      id = R.id.sbCurve;
      StartPointSeekBar sbCurve = (StartPointSeekBar) f.findChildViewById(id, view);
      if (sbCurve == null) {
        break missingId;
      }

      id = R.id.sbHue;
      SeekBar sbHue = (SeekBar) f.findChildViewById(id, view);
      if (sbHue == null) {
        break missingId;
      }

      id = R.id.sbLineHeight;
      SeekBar sbLineHeight = (SeekBar) f.findChildViewById(id, view);
      if (sbLineHeight == null) {
        break missingId;
      }

      // The two shadow offset bars also use StartPointSeekBar. Together with sbCurve, they are the
      // only casts to that class.
      id = R.id.sbOffsetXShadowText;
      StartPointSeekBar sbOffsetXShadowText = (StartPointSeekBar) f.findChildViewById(id, view);
      if (sbOffsetXShadowText == null) {
        break missingId;
      }

      id = R.id.sbOffsetYShadowText;
      StartPointSeekBar sbOffsetYShadowText = (StartPointSeekBar) f.findChildViewById(id, view);
      if (sbOffsetYShadowText == null) {
        break missingId;
      }

      id = R.id.sbOpacityBackground;
      SeekBar sbOpacityBackground = (SeekBar) f.findChildViewById(id, view);
      if (sbOpacityBackground == null) {
        break missingId;
      }

      id = R.id.sbOpacityBorderBackground;
      SeekBar sbOpacityBorderBackground = (SeekBar) f.findChildViewById(id, view);
      if (sbOpacityBorderBackground == null) {
        break missingId;
      }

      id = R.id.sbOpacityDecoration;
      SeekBar sbOpacityDecoration = (SeekBar) f.findChildViewById(id, view);
      if (sbOpacityDecoration == null) {
        break missingId;
      }

      id = R.id.sbOpacityText;
      SeekBar sbOpacityText = (SeekBar) f.findChildViewById(id, view);
      if (sbOpacityText == null) {
        break missingId;
      }

      id = R.id.sbPaddingXBackground;
      SeekBar sbPaddingXBackground = (SeekBar) f.findChildViewById(id, view);
      if (sbPaddingXBackground == null) {
        break missingId;
      }

      id = R.id.sbPaddingYBackground;
      SeekBar sbPaddingYBackground = (SeekBar) f.findChildViewById(id, view);
      if (sbPaddingYBackground == null) {
        break missingId;
      }

      id = R.id.sbRoundBackground;
      SeekBar sbRoundBackground = (SeekBar) f.findChildViewById(id, view);
      if (sbRoundBackground == null) {
        break missingId;
      }

      id = R.id.sbSizeBorderBackground;
      SeekBar sbSizeBorderBackground = (SeekBar) f.findChildViewById(id, view);
      if (sbSizeBorderBackground == null) {
        break missingId;
      }

      id = R.id.sbSizeBorderSticker;
      SeekBar sbSizeBorderSticker = (SeekBar) f.findChildViewById(id, view);
      if (sbSizeBorderSticker == null) {
        break missingId;
      }

      id = R.id.sbSizeBorderText;
      SeekBar sbSizeBorderText = (SeekBar) f.findChildViewById(id, view);
      if (sbSizeBorderText == null) {
        break missingId;
      }

      id = R.id.sbSpacing;
      SeekBar sbSpacing = (SeekBar) f.findChildViewById(id, view);
      if (sbSpacing == null) {
        break missingId;
      }

      // The four HorizontalProgressWheelView casts need that library class under each id. A null
      // result still takes the usual break path.
      id = R.id.scrollRotate;
      HorizontalProgressWheelView scrollRotate = (HorizontalProgressWheelView) f.findChildViewById(id, view);
      if (scrollRotate == null) {
        break missingId;
      }

      id = R.id.scrollSize;
      HorizontalProgressWheelView scrollSize = (HorizontalProgressWheelView) f.findChildViewById(id, view);
      if (scrollSize == null) {
        break missingId;
      }

      id = R.id.scrollStickerRotate;
      HorizontalProgressWheelView scrollStickerRotate = (HorizontalProgressWheelView) f.findChildViewById(id, view);
      if (scrollStickerRotate == null) {
        break missingId;
      }

      id = R.id.scrollStickerSize;
      HorizontalProgressWheelView scrollStickerSize = (HorizontalProgressWheelView) f.findChildViewById(id, view);
      if (scrollStickerSize == null) {
        break missingId;
      }

      // submenuSpacing is an ordinary LinearLayout lookup, placed between the wheel views and
      // topAlignSticker by alphabetical order of field name.
      id = R.id.submenuSpacing;
      LinearLayout submenuSpacing = (LinearLayout) f.findChildViewById(id, view);
      if (submenuSpacing == null) {
        break missingId;
      }

      id = R.id.topAlignSticker;
      ImageButton topAlignSticker = (ImageButton) f.findChildViewById(id, view);
      if (topAlignSticker == null) {
        break missingId;
      }

      // The twenty TextView lookups run from tvBackground to tvWaringText. An EditText or Button
      // in the layout under these ids passes the cast, because both extend TextView.
      id = R.id.tvBackground;
      TextView tvBackground = (TextView) f.findChildViewById(id, view);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvBorder;
      TextView tvBorder = (TextView) f.findChildViewById(id, view);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = (TextView) f.findChildViewById(id, view);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvControls;
      TextView tvControls = (TextView) f.findChildViewById(id, view);
      if (tvControls == null) {
        break missingId;
      }

      id = R.id.tvCopySticker;
      TextView tvCopySticker = (TextView) f.findChildViewById(id, view);
      if (tvCopySticker == null) {
        break missingId;
      }

      id = R.id.tvCopyText;
      TextView tvCopyText = (TextView) f.findChildViewById(id, view);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tvCurve;
      TextView tvCurve = (TextView) f.findChildViewById(id, view);
      if (tvCurve == null) {
        break missingId;
      }

      id = R.id.tvDeleteText;
      TextView tvDeleteText = (TextView) f.findChildViewById(id, view);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.tvEditText;
      TextView tvEditText = (TextView) f.findChildViewById(id, view);
      if (tvEditText == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = (TextView) f.findChildViewById(id, view);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvOpacity;
      TextView tvOpacity = (TextView) f.findChildViewById(id, view);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tvShadow;
      TextView tvShadow = (TextView) f.findChildViewById(id, view);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) f.findChildViewById(id, view);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView tvSpace = (TextView) f.findChildViewById(id, view);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tvStickerRotate;
      TextView tvStickerRotate = (TextView) f.findChildViewById(id, view);
      if (tvStickerRotate == null) {
        break missingId;
      }

      id = R.id.tvStickerSize;
      TextView tvStickerSize = (TextView) f.findChildViewById(id, view);
      if (tvStickerSize == null) {
        break missingId;
      }

      id = R.id.tvTextRotate;
      TextView tvTextRotate = (TextView) f.findChildViewById(id, view);
      if (tvTextRotate == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = (TextView) f.findChildViewById(id, view);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tvWaringBackground;
      TextView tvWaringBackground = (TextView) f.findChildViewById(id, view);
      if (tvWaringBackground == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every id was found with a compatible type,
      // so the constructor call below cannot receive a null view from a lookup.
      id = R.id.tvWaringText;
      TextView tvWaringText = (TextView) f.findChildViewById(id, view);
      if (tvWaringText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView appears twice: first as the
      // root, and again between llStyleSticker and llSubSticker, where it fills llSub. Inserting a
      // new view means adding its argument at the same position as its new parameter.
      return new FragmentOptionBinding(rootView, bottomAlignSticker, btnAlignCenter, btnAlignLeft,
          btnAlignRight, btnBackSubMenu, btnBold, btnDownSticker, btnDownText, btnItalic,
          btnLeftSticker, btnLeftText, btnRightSticker, btnRightText, btnTopSticker, btnTopText,
          btnUnder, btnUpper, centerHorAlignSticker, centerVerAlignSticker, edSticerSize,
          edStickerRotate, edTextRotate, edTextSize, imgCopy, imgDelete, imgEdit,
          imvBackgroundMenu, imvBorderMenu, imvColorMenu, imvCopySticker, imvCurve, imvDeleteSticker,
          imvFontMenu, imvFormatMenu, imvNoneCurve, imvOpacityMenu, imvShadowMenu, imvSize,
          imvSpacingMenu, leftAlignSticker, llAliment, llAlimentSticker, llBackgroundChildText,
          llBackgroundMenuText, llBorder, llBorderBackground, llBorderChildSticker,
          llBorderMenuSticker, llBorderMenuText, llBorderSubBackground, llColorBackground,
          llColorChildSticker, llColorChildText, llColorColorSticker, llColorMenuSticker,
          llColorMenuText, llColorSubBackgroundText, llColorSubColorText, llColorSubSticker,
          llColorTextColor, llColorWordSubText, llControlMenuText, llControlsChildSticker,
          llControlsChildText, llControlsMenuSticker, llCopySticker, llCopyText, llCoverDeleteText,
          llCoverEditText, llCurveChildText, llCurveMenuText, llDeleteSticker, llDeleteText,
          llEditText, llEraserSticker, llFlipChildSticker, llFlipHorizontal, llFlipMenuSticker,
          llFlipVertical, llFontChildText, llFontMenuText, llGradientBackground,
          llGradientColorSticker, llGradientSubBackground, llGradientSubSticker,
          llGradientSubText, llGradientTextColor, llHueColorSticker, llHueSubSticker,
          llImageBackground, llImageTextColor, llOpacity, llOpacityBackground,
          llOpacityChildSticker, llOpacityMenuSticker, llOpacityMenuText, llOpacitySubBackground,
          llPaddingBackground, llPaddingSubBackground, llPaletteSubColorText, llPaletteTextColor,
          llRemoveBgSticker, llRoundBackground, llRoundSubBackground, llShadowChildText,
          llShadowMenuText, llSizeChildSticker, llSizeChildText, llSizeMenuSticker, llSizeMenuText,
          llSpaceChildText, llSpaceMenuText, llStyle, llStyleSticker, rootView, llSubSticker,
          llSubText, llTextColorText, llToolMenuSticker, llToolsChildSticker, premiumEraser,
          reColorBackground, reColorBorder, reColorBorderBackground, reColorBorderSticker,
          reColorDecoration, reColorShadow, reColorText, reColorTextWord, reFont,
          reGradientBackground, reGradientColorDecoration, reGradientColorText, reLetterText,
          rePalette, rightAlignSticker, sbAngleGradientBackground, sbAngleGradientDecoration,
          sbAngleGradientText, sbBlurShadowText, sbCurve, sbHue, sbLineHeight,
          sbOffsetXShadowText, sbOffsetYShadowText, sbOpacityBackground, sbOpacityBorderBackground,
          sbOpacityDecoration, sbOpacityText, sbPaddingXBackground, sbPaddingYBackground,
          sbRoundBackground, sbSizeBorderBackground, sbSizeBorderSticker, sbSizeBorderText,
          sbSpacing, scrollRotate, scrollSize, scrollStickerRotate, scrollStickerSize,
          submenuSpacing, topAlignSticker, tvBackground, tvBorder, tvColor, tvControls,
          tvCopySticker, tvCopyText, tvCurve, tvDeleteText, tvEditText, tvFont, tvOpacity, tvShadow,
          tvSize, tvSpace, tvStickerRotate, tvStickerSize, tvTextRotate, tvTextSize,
          tvWaringBackground, tvWaringText);
    }
    // Only reached through a break, so id holds the constant of the first lookup that returned
    // null. getResourceName gives a name in the form package:type/entry. For example, if the
    // layout lacks btnBold, id is R.id.btnBold and the message ends with package:id/btnBold. If id
    // does not resolve in these resources, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = view.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never get a
    // partly filled binding. The message names only the first missing id, so a layout missing
    // several views reports them one per run, in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
