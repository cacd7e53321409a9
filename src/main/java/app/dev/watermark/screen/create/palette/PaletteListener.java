/*
 * Receives a tapped palette, its position, or a tap on the null entry.
 */
package app.dev.watermark.screen.create.palette;

public interface PaletteListener {
    void paletteClick(PaletteModel item);

    void position(int pos);

    void noneClick();
}
