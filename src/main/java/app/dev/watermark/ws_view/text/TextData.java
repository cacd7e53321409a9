/*
 * Holds every style setting of one text as public fields. The fill and background choices are
 * private behind setters that keep their precedence. The copy constructor duplicates an instance
 * by reflection, and getDefaultTextData builds a fresh instance with a font loaded from resources.
 */
package app.dev.watermark.ws_view.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.screen.create.palette.PaletteModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * Style of one text on the canvas. The text is filled by, in this order of precedence, an image,
 * a palette, per-letter colours, a gradient or one colour; setting one fill clears those that
 * would hide it. The background likewise: image, gradient, colour.
 */
public class TextData {

    public int widthParent = 0;
    public int heightParent = 0;

    public String content = "";
    public float sizePx = 0;
    public int fontPosition = -1;
    public String fontName = "";

    /**
     * 2 equals ALIGN_CENTER_FLAG, so new texts are centred.
     */
    public int alignment = 2;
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
     * transient keeps the bitmaps out of Gson; only the path strings are saved.
     */
    public transient Bitmap imageText = null;
    public String pathImageText = "";
    public transient Bitmap imageBackground = null;
    public String pathImageBackground = "";

    public int gradientPosition = 0;
    public float angleGradientText = 0;
    /**
     * Private, unlike most fields, so changes go through the setters that clear competing fills.
     */
    private GradientModel gradientText = null;

    private PaletteModel palette = null;
    public int palettePosition = 0;

    public int colorPosition = 0;
    public int colorText = 0;

    public int colorBackgroundPosition = 0;
    public int colorBackground = 0;

    public int gradientBackgroundPosition = 0;
    public float angleGradientBackground = 90;
    private GradientModel gradientBackground = null;

    public int colorBorderBackground = 0;
    public int colorBorderBackgroundPosition = 0;
    public int borderBackgroundOpacity = 255;
    public float sizeBorderBackground = 3;

    private List<Integer> listColorWord;

    public transient Typeface typeface;

    public TextData() {
    }

    /**
     * A copy of every field of source. Models, lists and bitmaps are shared, not copied.
     */
    public TextData(TextData source) {
        try {
            // Only the fields declared on TextData itself are walked, so fields a subclass adds
            // are not copied; transient fields are copied too, since only static ones are skipped.
            for (Field field : TextData.class.getDeclaredFields()) {
                // Skipping statics leaves the shared ALIGN_*_FLAG values untouched.
                if (!Modifier.isStatic(field.getModifiers())) {
                    // Private fields need no setAccessible here because the reflective caller is
                    // TextData itself.
                    field.set(this, field.get(source));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static TextData cloneTextData(TextData textData) {
        return new TextData(textData);
    }

    /**
     * A new text in the default font, drawn black at a size the editor then fits to the canvas.
     */
    public static TextData getDefaultTextData(Context context) {
        TextData textData = new TextData();
        textData.typeface = ResourcesCompat.getFont(context, R.font.font_default);
        textData.sizePx = 100;
        textData.colorText = Color.BLACK;
        return textData;
    }

    public int getColorText() {
        return colorText;
    }

    public void setColorText(int color) {
        // A plain colour is the bottom fill, so every richer fill is cleared to let it show.
        colorText = color;
        gradientText = null;
        palette = null;
        listColorWord = null;
        imageText = null;
    }

    public GradientModel getGradientText() {
        return gradientText;
    }

    public void setGradientText(GradientModel gradient) {
        gradientText = gradient;
        // Null removes only the gradient and leaves the other fills as they were; colorText is
        // never cleared here, so it stays as the fallback.
        if (gradient != null) {
            palette = null;
            listColorWord = null;
            imageText = null;
        }
    }

    public PaletteModel getPalette() {
        return palette;
    }

    public void setPalette(PaletteModel paletteModel) {
        palette = paletteModel;
        // As with the gradient, null clears only the palette.
        if (paletteModel != null) {
            listColorWord = null;
            imageText = null;
        }
    }

    public List<Integer> getListColorWord() {
        return listColorWord;
    }

    public void setColorWord(List<Integer> colors) {
        listColorWord = colors;
        // Setting word colours removes the palette, and setPalette removes word colours, so these
        // setters never leave both set.
        if (colors != null) {
            palette = null;
            imageText = null;
        }
    }

    public void setImageText(Bitmap bitmap) {
        // Clears nothing: the image sits above every other fill, so setting it back to null lets
        // the earlier fill show again.
        imageText = bitmap;
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public void setColorBackground(int color) {
        // The background colour is the bottom layer, so it clears the gradient and the image above
        // it.
        colorBackground = color;
        gradientBackground = null;
        imageBackground = null;
    }

    public GradientModel getGradientBackground() {
        return gradientBackground;
    }

    public void setGradientBackground(GradientModel gradient) {
        gradientBackground = gradient;
        if (gradient != null) {
            imageBackground = null;
        }
    }

    public void setImageBackground(Bitmap bitmap) {
        // Likewise clears nothing, since the image tops the background order.
        imageBackground = bitmap;
    }

    /**
     * Switches between lower and upper case, rewriting the content.
     */
    public void toggleUpper() {
        isLower = !isLower;
        // The original casing is lost: toggling "Hello" gives "HELLO", and toggling again gives
        // "hello".
        content = isLower ? content.toLowerCase() : content.toUpperCase();
    }

    public void toggleBold() {
        isBold = !isBold;
    }

    public void toggleUnderline() {
        isUnderline = !isUnderline;
    }

    public void toggleItalic() {
        isItalic = !isItalic;
    }
}
