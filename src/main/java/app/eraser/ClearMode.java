/*
 * Lists the eraser's clearing modes: automatic, manual, and zoom.
 */
package app.eraser;

public enum ClearMode {
    AUTO_CLEAR, MANUAL_CLEAR, ZOOM
}
