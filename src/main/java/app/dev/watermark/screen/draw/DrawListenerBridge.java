/*
 * Adapts two listener interfaces onto one NewDrawFragment. A click on a shape row selects that
 * draw type, and each latest result that DrawView reports is pushed onto the fragment's undo
 * history.
 */
package app.dev.watermark.screen.draw;

import android.graphics.Bitmap;

import app.dev.watermark.ws_view.DrawView;

public final class DrawListenerBridge implements ShapeAdapter.OnShapeListener, DrawView.OnDrawListener {
    public final NewDrawFragment fragment;

    public DrawListenerBridge(NewDrawFragment drawFragment) {
        this.fragment = drawFragment;
    }

    @Override // app.dev.watermark.screen.draw.ShapeAdapter.OnShapeListener
    public final void onDrawTypeClick(DrawView.DrawType drawType) {
        this.fragment.selectDrawType(drawType);
    }

    @Override // app.dev.watermark.ws_view.DrawView.OnDrawListener
    public final void onLatestResult(Bitmap bitmap) {
        this.fragment.pushHistory(bitmap);
    }
}
