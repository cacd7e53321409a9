/*
 * Mirrors TextData's fields by name as plain public fields, the gradients, palette and word
 * colours included, so Gson can set each one from the JSON without a setter.
 */
package com.solvalor.external.model.sticker;

import android.graphics.Bitmap;

import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.screen.create.palette.PaletteModel;

import java.util.List;

/**
 * The "text_data" object of a saved project, read by Gson; TextItemData copies it.
 */
public class GsonTextData {
    /**
     * No field has an initializer, so a key missing from the JSON leaves 0, false or null rather
     * than TextData's defaults such as alignment 2 or textOpacity 255.
     */
    public int widthParent;
    public int heightParent;
    public String content;
    public float sizePx;
    public int alignment;
    public boolean isLower;
    public boolean isBold;
    public boolean isUnderline;
    public boolean isItalic;
    public float spacing;
    public float lineHeight;
    public int textOpacity;
    public int fontPosition;
    public String fontName;
    public int colorShadow;
    public int blurShadow;
    public int offsetX;
    public int offsetY;
    public int shadowPosition;
    public int borderPosition;
    public int colorBorder;
    public float sizeBorder;
    public int backgroundOpacity;
    public int paddingBackgroundX;
    public int paddingBackgroundY;
    public float roundBackground;
    public int curve;
    public int gradientPosition;
    public float angleGradientText;
    public int palettePosition;
    public int colorText;
    public int colorPosition;
    public int colorBackgroundPosition;
    public int colorBackground;
    public int gradientBackgroundPosition;
    public float angleGradientBackground;
    public int colorBorderBackground;
    public int colorBorderBackgroundPosition;
    public int borderBackgroundOpacity;
    public float sizeBorderBackground;
    public GradientModel gradientText;
    public PaletteModel palette;
    public GradientModel gradientBackground;
    public List<Integer> listColorWord;
    /**
     * Both bitmaps are transient, so Gson skips them and they stay null after a read; only the
     * path strings carry the pictures.
     */
    public transient Bitmap imageText;
    public String pathImageText;
    public transient Bitmap imageBackground;
    public String pathImageBackground;
}
