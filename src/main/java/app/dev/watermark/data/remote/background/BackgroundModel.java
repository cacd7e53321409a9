package app.dev.watermark.data.remote.background;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One online background: url is its path on the content host, iap marks a premium one.
 */
public class BackgroundModel {

    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("iap")
    @Expose
    public boolean iap;

}
