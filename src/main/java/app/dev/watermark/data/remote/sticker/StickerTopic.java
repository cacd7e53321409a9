/*
 * Gson model of one sticker topic: its name, a new flag and its stickers. The list is null when
 * the JSON lacks it.
 */
package app.dev.watermark.data.remote.sticker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerTopic {

    @SerializedName("topic")
    @Expose
    public String topic;
    @SerializedName("isNew")
    @Expose
    public boolean isNew;
    @SerializedName("list")
    @Expose
    public List<StickerModel> list = null;

}
