/*
 * Callback interface receiving scroll start, per-move float deltas, and end notifications.
 */
package app.scroll;

public interface ScrollListener
{
    void onScroll(final float dx, final float dy);
    void onScrollStart();
    void onScrollEnd();
}
