package app.dev.watermark.data.remote.fonts;

/**
 * One font tag as the tag lists hold it; the fields are those of TagFontsResponse.Data.
 */
public class TagFontModel extends TagFontsResponse.Data {
}
