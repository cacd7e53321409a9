/*
 * Stores an adapter and two values at bind time and routes each click to a static handler of the
 * adapter that kind selects; the values are cast only when the click arrives.
 */
package listeners;

import android.view.View;

import app.dev.watermark.data.remote.pixa.PixaModel;
import app.dev.watermark.screen.background.adapter.BackgroundChildAdapter;
import app.dev.watermark.screen.create.color.ColorSquareAdapter;
import app.dev.watermark.screen.draw.ShapeAdapter;
import app.dev.watermark.screen.pixa.PixaAdapter;
import app.dev.watermark.screen.sticker.model.ItemResourceModel;

/**
 * One item click listener for several adapters; kind picks the adapter and how first and second are
 * cast.
 */
public final class ColorSquareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object first;
    public final Object second;

    public ColorSquareClickListener(Object adapter, Object first, Object second, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 2, 3 and 7 expect an Integer in first, while the default case expects a
            // PixaModel in first and an Integer in second. Any kind other than 2, 3 or 7 goes to
            // the Pixa handler, and a mismatched value fails with ClassCastException on click.
            case 2:
                BackgroundChildAdapter.dispatchItemClick((BackgroundChildAdapter) adapter, (Integer) first, (ItemResourceModel) second, view);
                return;
            case 3:
                ColorSquareAdapter.onItemClick((ColorSquareAdapter) adapter, (Integer) first, (Integer) second, view);
                return;
            case 7:
                ShapeAdapter.handleItemClick((ShapeAdapter) adapter, (Integer) first, (ShapeAdapter.ViewHolder) second, view);
                return;
            default:
                PixaAdapter.handleItemClick((PixaAdapter) adapter, (PixaModel) first, (Integer) second, view);
        }
    }
}
