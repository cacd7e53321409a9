/*
 * Routes the fullscreen mockup screen's clicks. Action 0 calls
 * FullscreenMockupActivity.onDownloadClicked and any other value calls onCancelClicked, so both
 * buttons share one listener class.
 */
package app.dev.watermark.screen.share.mockup;

import android.view.View;

public final class MockupClickListener implements View.OnClickListener {
    public final int action;
    public final FullscreenMockupActivity activity;

    public MockupClickListener(FullscreenMockupActivity fullscreenMockupActivity, int i) {
        this.action = i;
        this.activity = fullscreenMockupActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FullscreenMockupActivity fullscreenMockupActivity = this.activity;
        switch (i) {
            case 0:
                FullscreenMockupActivity.onDownloadClicked(fullscreenMockupActivity, view);
                return;
            default:
                FullscreenMockupActivity.onCancelClicked(fullscreenMockupActivity, view);
                return;
        }
    }
}
