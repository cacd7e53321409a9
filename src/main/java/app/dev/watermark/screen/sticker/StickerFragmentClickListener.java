package app.dev.watermark.screen.sticker;

import android.view.View;

/**
 * One listener class serves several StickerFragment buttons, chosen by action.
 */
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
        // Actions 0 to 6 each have their own case. Any other value, including a negative one,
        // opens search. A new action needs its own case before default.
        switch (action) {
            case 0:
                StickerFragment.onBackClicked(fragment, view);
                return;
            case 1:
                StickerFragment.onCloseClicked(fragment, view);
                return;
            case 2:
                StickerFragment.onRetryClicked(fragment, view);
                return;
            case 3:
                StickerFragment.onCategoryButtonClicked(fragment, view);
                return;
            case 4:
                StickerFragment.handleSearchClick(fragment, view);
                return;
            case 5:
                StickerFragment.onDownloadClicked(fragment, view);
                return;
            case 6:
                StickerFragment.clearSearchText(fragment, view);
                return;
            default:
                StickerFragment.onSearchOpenClicked(fragment, view);
        }
    }
}
