/*
 * A single listener object serves both the category list and the sticker grid and routes each
 * click to its fragment. The fragment it holds must match the adapter it is attached to: category
 * clicks need a StickerFragment, and sticker clicks need a StickerChildFragment with
 * ItemResourceModel items.
 */
package app.dev.watermark.screen.sticker;

import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.sticker.adapter.OnModelClickListener;
import app.dev.watermark.screen.sticker.adapter.StickerCategoryAdapter;
import app.dev.watermark.screen.sticker.model.ItemResourceModel;

public final class StickerClickListener implements OnModelClickListener, StickerCategoryAdapter.OnCategoryListener {
    private final BaseFragment f;

    public StickerClickListener(BaseFragment f) {
        this.f = f;
    }

    @Override
    public void onCategoryClick(String category, int pos) {
        ((StickerFragment) f).onCategorySelected(category, pos);
    }

    @Override
    public void onModelClick(Object o, int pos) {
        StickerChildFragment.dispatchStickerClick((StickerChildFragment) f, (ItemResourceModel) o, pos);
    }
}
