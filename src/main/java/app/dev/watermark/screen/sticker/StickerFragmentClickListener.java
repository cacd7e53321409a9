/*
 * Forwards a view click to one StickerFragment handler, chosen by the action code fixed at
 * construction. One listener class therefore serves the back, close, retry, category, search,
 * download, clear and open-search buttons.
 */
package app.dev.watermark.screen.sticker;

import android.view.View;

public final class StickerFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final StickerFragment fragment;

    public StickerFragmentClickListener(StickerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        StickerFragment fragment = this.fragment;
        switch (action) {
            case 0:
                fragment.onBackClicked(view);
                return;
            case 1:
                fragment.onCloseClicked(view);
                return;
            case 2:
                fragment.onRetryClicked(view);
                return;
            case 3:
                fragment.onCategoryButtonClicked(view);
                return;
            case 4:
                fragment.handleSearchClick(view);
                return;
            case 5:
                fragment.onDownloadClicked(view);
                return;
            case 6:
                // Empties the search box in place; no fragment handler runs for this action.
                fragment.edSearch.setText("");
                return;
            // Every action code outside 0 to 6 opens the search view.
            default:
                fragment.onSearchOpenClicked(view);
        }
    }
}
