/*
 * Abstract eraser base whose constructor passes a null activity upward.
 */
package app.eraser;

public abstract class DefaultEraser extends BitmapEraserBase {
    protected DefaultEraser() {
        super(null);
    }
}
