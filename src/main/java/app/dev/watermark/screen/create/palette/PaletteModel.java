/*
 * Wraps one palette's list of color ints, which Gson reads and writes under the JSON key
 * listColor.
 */
package app.dev.watermark.screen.create.palette;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaletteModel {
    @SerializedName("listColor")
    @Expose
    public List<Integer> listColor;

    public PaletteModel(List<Integer> list) {
        listColor = list;
    }
}
