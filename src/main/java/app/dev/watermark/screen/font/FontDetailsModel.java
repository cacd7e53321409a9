/*
 * Holds one font's file name, its loaded Typeface and an offline flag that defaults to true.
 */
package app.dev.watermark.screen.font;

import android.graphics.Typeface;

public class FontDetailsModel {
    public String name;
    public Typeface typeface;
    public boolean isOffline = true;

}
