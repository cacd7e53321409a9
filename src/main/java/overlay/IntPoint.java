/*
 * Mutable pair of integer x and y coordinates, the element type of the renderer's points list.
 */
package overlay;

public final class IntPoint {
    public int x;
    public int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
