/*
 * Holds a gradient's start and end colors as ints, with both fields exposed to Gson under their
 * own names. cloneModel returns a new model with the same two colors.
 */
package app.dev.watermark.screen.create.gradient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GradientModel {

    @Expose
    @SerializedName("endColor")
    public int endColor;
    @Expose
    @SerializedName("startColor")
    public int startColor;

    public GradientModel(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public GradientModel cloneModel() {
        return new GradientModel(this.startColor, this.endColor);
    }

}
