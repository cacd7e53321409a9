package app.dev.watermark.data.remote.sticker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One online sticker of a topic: url is its file name under the topic, iap marks a premium one.
 */
public class StickerModel {

    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("iap")
    @Expose
    public boolean iap;

}
