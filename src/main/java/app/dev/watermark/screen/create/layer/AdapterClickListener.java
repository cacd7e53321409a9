/*
 * One click listener shared by five adapters. It stores an adapter, a position fixed at creation
 * and a type code, and on click forwards the position to that adapter's static entry method.
 */
package app.dev.watermark.screen.create.layer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.screen.create.letter.LetterAdapter;
import app.dev.watermark.screen.font.adapter.TagFontAdapter;
import app.dev.watermark.screen.sticker.adapter.StickerCategoryAdapter;
import app.dev.watermark.screen.sticker.adapter.StickerChildAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Captured when the listener is built, so a row that moves keeps the old value until it is
     * rebound.
     */
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        final int action = this.type;
        final int position = this.position;
        final RecyclerView.Adapter holder = this.adapter;
        // The code selects the cast, so it must match the adapter passed in or a
        // ClassCastException follows. Code 0 is LayerAdapter, 1 LetterAdapter, 2 TagFontAdapter, 3
        // StickerCategoryAdapter, and any other value StickerChildAdapter.
        switch (action) {
            case 0:
                LayerAdapter.forwardItemClick((LayerAdapter) holder, position, view);
                return;
            case 1:
                LetterAdapter.handleLetterClick((LetterAdapter) holder, position, view);
                return;
            case 2:
                TagFontAdapter.onTagClick((TagFontAdapter) holder, position, view);
                return;
            case 3:
                StickerCategoryAdapter.onItemClick((StickerCategoryAdapter) holder, position, view);
                return;
            default:
                StickerChildAdapter.onItemClick((StickerChildAdapter) holder, position, view);
        }
    }
}
