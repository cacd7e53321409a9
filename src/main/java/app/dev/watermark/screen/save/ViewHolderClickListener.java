/*
 * Forwards each click to the static handler of its SavedAdapter view holder, chosen by the mode
 * given at construction.
 */
package app.dev.watermark.screen.save;

import android.view.View;

/**
 * Routes a SavedAdapter item click by mode: 0 create text, 1 create layout, 2 logo, 3 delete.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final SavedAdapter.ViewHolder holder;
    public final int mode;

    public ViewHolderClickListener(SavedAdapter.ViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                SavedAdapter.ViewHolder.handleCreateTextClick(holder, view);
                return;
            case 1:
                SavedAdapter.ViewHolder.handleCreateLayoutClick(holder, view);
                return;
            case 2:
                SavedAdapter.ViewHolder.handleBitmapClick(holder, view);
                return;
            // Any mode other than 0, 1 or 2 lands here, not only 3, so an unknown mode goes to the
            // delete handler.
            default:
                SavedAdapter.ViewHolder.handleDeleteLogoClick(holder, view);
        }
    }
}
