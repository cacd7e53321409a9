/*
 * Gson model of the sticker catalogue, with topics in server order; the list is null when its key
 * is missing.
 */
package app.dev.watermark.data.remote.sticker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerResponse {

    @SerializedName("stickerTopicList")
    @Expose
    public List<StickerTopic> stickerTopicList = null;

}
