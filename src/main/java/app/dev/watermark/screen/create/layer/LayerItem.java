/*
 * Pairs a canvas layer view with a thumbnail, shown for stickers, and text, shown for text layers.
 */
package app.dev.watermark.screen.create.layer;

import android.graphics.Bitmap;

import app.dev.watermark.ws_view.BaseWSView;

public class LayerItem {
    public BaseWSView view;
    public Bitmap thumbnail;
    public String text;

}
