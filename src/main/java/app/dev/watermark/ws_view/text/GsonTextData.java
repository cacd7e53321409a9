package app.dev.watermark.ws_view.text;

/**
 * The "text_data" object of a saved project as Gson reads it: the fields of TextData under their
 * own names, without the bitmaps and the typeface, which are loaded from their paths and fontName.
 */
public class GsonTextData extends TextData {
}
