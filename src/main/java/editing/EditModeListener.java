package editing;

/**
 * Edit-mode listener that StickerView2 only stores and hands back.
 */
public interface EditModeListener {
}
