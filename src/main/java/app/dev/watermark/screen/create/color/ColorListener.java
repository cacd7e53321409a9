/*
 * Tap callbacks from both color adapters: a select call, then position.
 */
package app.dev.watermark.screen.create.color;

public interface ColorListener {
    void colorSelect(int i);

    void noneSelect();

    void pickerSelect();

    void position(int i);
}
