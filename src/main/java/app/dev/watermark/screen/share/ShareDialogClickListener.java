/*
 * Routes a click on one of the remove-watermark dialog's buttons to ShareActivity, passing the
 * dialog and the view along. Mode 0 calls the get handler, and any other mode calls the close
 * handler.
 */
package app.dev.watermark.screen.share;

import android.app.Dialog;
import android.view.View;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ShareActivity activity;
    public final Dialog dialog;

    public ShareDialogClickListener(ShareActivity activity, Dialog dialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Dialog dialog = this.dialog;
        ShareActivity activity = this.activity;
        switch (i) {
            case 0:
                ShareActivity.onRemoveWatermarkGetClick(activity, dialog, view);
                return;
            default:
                ShareActivity.onRemoveWatermarkCloseClick(activity, dialog, view);
                return;
        }
    }
}
