package callbacks;

/**
 * Debug-draw hook that TextStickerView keeps in a field.
 */
public interface IDebugDrawCanvas {
}
