/*
 * Holds one static counter, shared process-wide and starting at zero.
 */
package app.dev.watermark.screen.widgets.temp;

public class CheckSetWallpaper {
    public static int countSetWallpaper = 0;
}
