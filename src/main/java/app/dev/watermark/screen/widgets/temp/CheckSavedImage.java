/*
 * Static counter and path string, shared process-wide, starting at zero and empty.
 */
package app.dev.watermark.screen.widgets.temp;

public class CheckSavedImage {
    public static int countSavedImage = 0;
    public static String pathMyCustom = "";
}
