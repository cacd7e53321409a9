/*
 * Gson model of the background list reply; backgroundModels stays null when the JSON lacks that
 * key.
 */
package app.dev.watermark.data.remote.background;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BackgroundResponse {

    @SerializedName("backgroundModels")
    @Expose
    public List<BackgroundModel> backgroundModels = null;

}
