/*
 * Runs one StickerFragment call with the stored text, chosen by mode. Mode 0 selects a category by
 * name, mode 1 handles a category page selection, and any other value filters the categories by
 * the text. As a Runnable, it can run the call later with its arguments fixed at construction.
 */
package app.dev.watermark.screen.sticker;

public final class StickerFragmentStringTask implements Runnable {
    public final int mode;
    public final StickerFragment fragment;
    public final String text;

    public StickerFragmentStringTask(StickerFragment fragment, String text, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String text = this.text;
        StickerFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.selectCategoryByName(text);
                return;
            case 1:
                fragment.handleCategoryPageSelect(text);
                return;
            default:
                fragment.filterCategories(text);
        }
    }
}
