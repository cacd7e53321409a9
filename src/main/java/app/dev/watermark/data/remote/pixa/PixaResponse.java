/*
 * Gson model of an image-search reply; hits stays null when the reply lacks it.
 */
package app.dev.watermark.data.remote.pixa;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PixaResponse {

    @SerializedName("hits")
    @Expose
    public List<PixaModel> hits = null;

}
