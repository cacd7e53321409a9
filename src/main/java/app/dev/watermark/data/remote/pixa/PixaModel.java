package app.dev.watermark.data.remote.pixa;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image-search hit: a preview-sized and a large image address.
 */
public class PixaModel {

    @SerializedName("webformatURL")
    @Expose
    public String webformatURL;
    @SerializedName("largeImageURL")
    @Expose
    public String largeImageURL;

}
