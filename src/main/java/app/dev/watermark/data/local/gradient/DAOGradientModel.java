/*
 * Holds one gradient row, an id plus start and end colors as ints; the two-argument and empty
 * constructors leave id at 0.
 */
package app.dev.watermark.data.local.gradient;

public class DAOGradientModel {

    public int id, startColor ,endColor;

    public DAOGradientModel(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public DAOGradientModel(int id, int startColor, int endColor) {
        this.id = id;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public DAOGradientModel() {

    }
}
