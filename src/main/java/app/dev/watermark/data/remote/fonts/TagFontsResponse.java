/*
 * Gson model of the font tag list. Entries parse as TagFontModel, which inherits the tag field
 * from Data, and data stays null when absent.
 */
package app.dev.watermark.data.remote.fonts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The font tags (categories) of the font shop.
 */
public class TagFontsResponse {

    @SerializedName("data")
    @Expose
    public List<TagFontModel> data = null;

    public static class Data {
        @SerializedName("tag")
        @Expose
        public String tag;
    }
}
