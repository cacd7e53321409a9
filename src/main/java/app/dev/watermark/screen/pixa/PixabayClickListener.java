/*
 * Sends clicks on PixabayFragment's search and cancel views to the fragment. Code 0 calls
 * handleSearchClick, and any other code calls handleBackClick; onViewCreated registers one
 * listener with 0 and one with 1.
 */
package app.dev.watermark.screen.pixa;

import android.view.View;

public final class PixabayClickListener implements View.OnClickListener {

    // 0 starts a search, anything else navigates back.
    public final int action;
    public final PixabayFragment fragment;

    public PixabayClickListener(PixabayFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PixabayFragment pixabayFragment = this.fragment;
        switch (this.action) {
            case 0:
                PixabayFragment.handleSearchClick(pixabayFragment, view);
                return;
            default:
                PixabayFragment.handleBackClick(pixabayFragment, view);
                return;
        }
    }
}
