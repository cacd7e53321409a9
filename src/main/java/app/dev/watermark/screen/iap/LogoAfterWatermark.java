/*
 * Two static Bitmap slots that any code in the process can set and read.
 */
package app.dev.watermark.screen.iap;

import android.graphics.Bitmap;

public class LogoAfterWatermark {
    public static Bitmap bitmapAfterLogo;
    public static Bitmap bitmapHighRes;
}
