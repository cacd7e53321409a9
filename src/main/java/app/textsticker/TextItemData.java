/*
 * Holds the style settings of one text sticker as public mutable fields: content, size, font,
 * alignment, case, shadow, border, background, curve, 3D tilt, gradients, palette, per-word
 * colours and image fills. The only constructor copies these from a GsonTextData, so the defaults
 * below matter only for fields it leaves out. The gradients, the palette and the per-word colour
 * list are private and are read through getters.
 */
package app.textsticker;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import app.dev.watermark.screen.create.gradient.GradientModel;
import com.solvalor.external.model.sticker.GsonTextData;
import app.dev.watermark.screen.create.palette.PaletteModel;

import java.util.List;

public final class TextItemData {

    /**
     * Size of the parent area the sticker was laid out in, copied from the GsonTextData.
     */
    public int widthParent = 0;
    public int heightParent = 0;

    public String content = "";
    public float sizePx = 0;
    public int fontPosition = -1;

    public String fontName = "";

    /**
     * alignment holds one of the three flag values below: 1 for left, 2 for centre, 3 for right.
     */
    public int alignment = TextItemData.ALIGN_CENTER_FLAG;
    public static int ALIGN_LEFT_FLAG = 1;
    public static int ALIGN_CENTER_FLAG = 2;
    public static int ALIGN_RIGHT_FLAG = 3;

    public boolean isLower = true;
    public boolean isBold = false;
    public boolean isUnderline = false;
    public boolean isItalic = false;

    public float spacing = 0;
    public float lineHeight = 20;
    public int textOpacity = 255;

    public int colorShadow = 0;
    public int blurShadow = 80;
    public int offsetX = 10;
    public int offsetY = 5;
    public int shadowPosition = 0;

    public int borderPosition = 0;
    public int colorBorder = 0;
    public float sizeBorder = 5;

    public int backgroundOpacity = 255;
    public int paddingBackgroundX = 10;
    public int paddingBackgroundY = 10;
    public float roundBackground = 0;

    public int curve = 0;

    /**
     * Image fills are kept both as a loaded Bitmap and as a path. The constructor copies the
     * bitmap and the local path, while the Online paths keep their empty default.
     */
    public Bitmap imageText = null;
    public String pathImageText = "";
    public String pathImageTextOnline = "";

    public Bitmap imageBackground = null;
    public String pathImageBackground = "";
    public String pathImageBackgroundOnline = "";

    /**
     * The constructor never sets ver3d or hor3d, so both stay 0 for stickers built from a
     * GsonTextData.
     */
    public float ver3d = 0;
    public float hor3d = 0;

    public int gradientPosition = 0;
    public float angleGradientText = 0;

    /**
     * The constructor assigns the GsonTextData's reference, so this is the same palette object,
     * not a copy.
     */
    private PaletteModel palette = null;
    public int palettePosition = 0;

    public int colorPosition = 0;
    public int colorText = 0;

    public int colorBackgroundPosition = 0;
    public int colorBackground = 0;

    public int gradientBackgroundPosition = 0;
    public float angleGradientBackground = 90;

    public int colorBorderBackground = 0;
    public int colorBorderBackgroundPosition = 0;
    public int borderBackgroundOpacity = 255;
    public float sizeBorderBackground = 3;

    private List<Integer> listColorWord;

    /**
     * The constructor does not set this, so it stays null until a caller assigns it.
     */
    public Typeface typeface;


    /**
     * Copies field by field. Object references such as bitmaps, gradient and palette models, the
     * colour list and strings are shared with gsonTextData, so changes made inside those objects
     * show on both sides. A null gsonTextData throws NullPointerException on the first read.
     */
    public TextItemData(GsonTextData gsonTextData) {
        this.widthParent = gsonTextData.widthParent;
        this.heightParent = gsonTextData.heightParent;
        this.content = gsonTextData.content;
        this.sizePx = gsonTextData.sizePx;
        this.alignment = gsonTextData.alignment;
        this.isLower = gsonTextData.isLower;
        this.isBold = gsonTextData.isBold;
        this.isUnderline = gsonTextData.isUnderline;
        this.isItalic = gsonTextData.isItalic;
        this.spacing = gsonTextData.spacing;
        this.lineHeight = gsonTextData.lineHeight;
        this.textOpacity = gsonTextData.textOpacity;
        this.fontPosition = gsonTextData.fontPosition;
        this.fontName = gsonTextData.fontName;
        this.colorShadow = gsonTextData.colorShadow;
        this.blurShadow = gsonTextData.blurShadow;
        this.offsetX = gsonTextData.offsetX;
        this.offsetY = gsonTextData.offsetY;
        this.shadowPosition = gsonTextData.shadowPosition;
        this.borderPosition = gsonTextData.borderPosition;
        this.colorBorder = gsonTextData.colorBorder;
        this.sizeBorder = gsonTextData.sizeBorder;
        this.backgroundOpacity = gsonTextData.backgroundOpacity;
        this.paddingBackgroundX = gsonTextData.paddingBackgroundX;
        this.paddingBackgroundY = gsonTextData.paddingBackgroundY;
        this.roundBackground = gsonTextData.roundBackground;
        this.curve = gsonTextData.curve;
        this.gradientPosition = gsonTextData.gradientPosition;
        this.angleGradientText = gsonTextData.angleGradientText;
        this.palettePosition = gsonTextData.palettePosition;
        this.colorText = gsonTextData.colorText;
        this.colorPosition = gsonTextData.colorPosition;
        this.colorBackgroundPosition = gsonTextData.colorBackgroundPosition;
        this.colorBackground = gsonTextData.colorBackground;
        this.gradientBackgroundPosition = gsonTextData.gradientBackgroundPosition;
        this.angleGradientBackground = gsonTextData.angleGradientBackground;
        this.colorBorderBackground = gsonTextData.colorBorderBackground;
        this.colorBorderBackgroundPosition = gsonTextData.colorBorderBackgroundPosition;
        this.borderBackgroundOpacity = gsonTextData.borderBackgroundOpacity;
        this.sizeBorderBackground = gsonTextData.sizeBorderBackground;
        this.gradientText = gsonTextData.gradientText;
        this.palette = gsonTextData.palette;
        this.gradientBackground = gsonTextData.gradientBackground;
        this.listColorWord = gsonTextData.listColorWord;
        this.imageText = gsonTextData.imageText;
        this.pathImageText = gsonTextData.pathImageText;
        this.imageBackground = gsonTextData.imageBackground;
        this.pathImageBackground = gsonTextData.pathImageBackground;

    }

    /**
     * Null unless the GsonTextData carried a text gradient. The same holds for gradientBackground
     * below.
     */
    private GradientModel gradientText = null;

    public final GradientModel getGradientText() {
        return gradientText;
    }

    private GradientModel gradientBackground = null;


    public final GradientModel getGradientBackground() {
        return gradientBackground;
    }


    /**
     * Returns the shared palette reference, or null if the GsonTextData had none.
     */
    public final PaletteModel getPalette() {
        return palette;
    }


    /**
     * Returns the held list itself, so changes to it show up in this object.
     */
    public final List<Integer> getListColorWord() {
        return listColorWord;
    }


}
