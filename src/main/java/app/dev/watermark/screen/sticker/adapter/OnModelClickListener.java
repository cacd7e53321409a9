/*
 * Callback that receives a clicked item together with its list index.
 */
package app.dev.watermark.screen.sticker.adapter;

public interface OnModelClickListener<T> {
    void onModelClick(T model, int index);
}
