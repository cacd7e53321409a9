/*
 * Captures an adapter, an item and a position when a row is bound and, on click, forwards them to
 * a static handler on that adapter's class.
 */
package listener;

import android.view.View;

import app.dev.watermark.screen.create.font.FontAdapter;
import app.dev.watermark.screen.create.gradient.GradientAdapter;
import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.screen.font.FontDetailsModel;

/**
 * Item click listener of the font and gradient adapters; kind selects the adapter's handler.
 */
public final class ColorSquareClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    public final int kind;

    public ColorSquareClickListener(Object adapter, Object item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 4 means a font row and any other kind is treated as a gradient row, so the adapter
        // and item must have the matching types or the cast throws on click.
        if (kind == 4) {
            FontAdapter.forwardFontClick((FontAdapter) adapter, (FontDetailsModel) item, position, view);
        } else {
            GradientAdapter.forwardGradientClick((GradientAdapter) adapter, (GradientModel) item, position, view);
        }
    }
}
