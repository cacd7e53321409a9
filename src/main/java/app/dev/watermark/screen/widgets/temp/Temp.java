/*
 * Static state shared process-wide: a 1000 by 1000 ARGB_8888 bitmap made at class load (4 bytes a
 * pixel, 4,000,000 bytes), the context WriteFile.saveTempFileUri needs set first, two language
 * responses and a debug flag.
 */
package app.dev.watermark.screen.widgets.temp;

import android.content.Context;
import android.graphics.Bitmap;

import app.dev.watermark.data.remote.multi_language.MultiLanguageResponse;

public class Temp {
    public static Bitmap bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
    public static Context application;
    public static MultiLanguageResponse templatesMultiLanguageResponse = new MultiLanguageResponse();
    public static MultiLanguageResponse stickersMultiLanguageResponse = new MultiLanguageResponse();
    public static boolean isDebugMode = false;
}
