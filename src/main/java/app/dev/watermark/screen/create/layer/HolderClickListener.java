/*
 * Routes clicks on a layer row's buttons to its holder: code 0 locks, 1 hides, any other value
 * removes. The holder, not this class, looks up the row position when the click happens.
 */
package app.dev.watermark.screen.create.layer;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final int action;
    public final LayerAdapter.ViewHolder holder;

    public HolderClickListener(LayerAdapter.ViewHolder viewHolder, int action) {
        this.action = action;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        final int action = this.action;
        final LayerAdapter.ViewHolder holder = this.holder;
        switch (action) {
            case 0:
                LayerAdapter.ViewHolder.forwardLockClick(holder, view);
                return;
            case 1:
                LayerAdapter.ViewHolder.forwardHideClick(holder, view);
                return;
            default:
                LayerAdapter.ViewHolder.forwardRemoveClick(holder, view);

        }
    }
}
