package app.dev.watermark.data.remote.fonts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The online font list: each entry's url is the font file name on the font host.
 */
public class FontsResponse {

    @SerializedName("data")
    @Expose
    public List<Data> data = null;

    public static class Data {
        @SerializedName("url")
        @Expose
        public String url;
    }
}
