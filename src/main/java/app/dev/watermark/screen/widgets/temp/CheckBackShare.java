/*
 * Holds one static counter, shared process-wide and starting at zero.
 */
package app.dev.watermark.screen.widgets.temp;

public class CheckBackShare {
    public static int countBackShare = 0;

}
