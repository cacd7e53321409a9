/*
 * Routes a view click to ShareActivity: action 0 calls the invite back handler, and any other
 * action value calls the back button handler, passing the clicked view in both cases.
 */
package app.dev.watermark.screen.share;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ShareActivity activity = this.activity;
        switch (i) {
            case 0:
                ShareActivity.onInviteBackClick(activity, view);
                return;
            default:
                ShareActivity.onBackButtonClick(activity, view);
                return;
        }
    }
}
