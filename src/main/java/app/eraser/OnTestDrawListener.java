package app.eraser;

/**
 * Listener that StickerView2 only holds in a field.
 */
public interface OnTestDrawListener {
}
