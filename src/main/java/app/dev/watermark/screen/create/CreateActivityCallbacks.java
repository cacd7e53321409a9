/*
 * Turns callbacks from backgrounds, ads, mockups, the eraser, Pixa results, swipe refresh and
 * stickers into static calls on CreateActivity. Each instance holds the activity and a kind number
 * fixed at construction, and nothing changes afterwards. The callbacks that branch choose their
 * target from that number, so an instance must be built with the kind meant for the interface it
 * is registered with.
 */
package app.dev.watermark.screen.create;

import android.graphics.Bitmap;

import app.dev.watermark.admob.Advertising;
import app.dev.watermark.data.remote.pixa.PixaModel;
import app.dev.watermark.screen.background.BackgroundFragment;
import app.dev.watermark.screen.eraser.EraserFragment;
import app.dev.watermark.screen.pixa.PixaAdapter;
import app.dev.watermark.screen.share.mockup.MockupAdapterSmall;
import app.dev.watermark.screen.sticker.StickerFragment;

/**
 * One object serves several callback interfaces. done, onAdClosed and onItemClick switch on kind.
 * onPixaClick, onStickerClick, onRefresh and onSuccess ignore it.
 */
public final class CreateActivityCallbacks implements BackgroundFragment.BackgroundFragmentCallback, Advertising.AdCloseListener, MockupAdapterSmall.OnItemClickListener, EraserFragment.OnEraserListener, PixaAdapter.OnPixaListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, StickerFragment.OnStickerFragmentCallBack {
    /**
     * Example: kind 5 sends done to runOpenImageBackgroundText, onAdClosed to
     * invokeShowDialogBack21 and onItemClick to invokeShowDialogWatchReward62.
     */
    public final int kind;
    /**
     * The activity every callback forwards to; it is passed as the first argument of each static
     * call.
     */
    public final CreateActivity target;

    public CreateActivityCallbacks(CreateActivity createActivity, int i) {
        this.kind = i;
        this.target = createActivity;
    }

    @Override
    public final void done(Bitmap bitmap, String str) {
        int i = this.kind;
        CreateActivity createActivity = this.target;
        // Kind 0 and kind 5 have their own handlers, and every other kind goes to
        // runOpenImageText.
        switch (i) {
            case 0:
                CreateActivity.invokeOpenBackgroundFragment56(createActivity, bitmap, str);
                return;
            case 5:
                CreateActivity.runOpenImageBackgroundText(createActivity, bitmap, str);
                return;
            default:
                CreateActivity.runOpenImageText(createActivity, bitmap, str);
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        int i = this.kind;
        CreateActivity createActivity = this.target;
        // Only kind 1 reaches runShowDialogBack, and kinds 0, 2 and higher all take the default.
        switch (i) {
            case 1:
                CreateActivity.runShowDialogBack(createActivity);
                return;
            default:
                CreateActivity.invokeShowDialogBack21(createActivity);
                return;
        }
    }

    /**
     * It implements SwipeRefreshLayout's onRefresh even without an override annotation, because
     * the signature matches.
     */
    public final void onRefresh() {
        CreateActivity.invokeInitListenerView4(this.target);
    }

    @Override
    public final void onItemClick(Bitmap bitmap) {
        int i = this.kind;
        CreateActivity createActivity = this.target;
        // Kind 2 goes to invokeShowDialogSaveLogo59, and every other kind, 0 included, goes to
        // invokeShowDialogWatchReward62.
        switch (i) {
            case 2:
                CreateActivity.invokeShowDialogSaveLogo59(createActivity, bitmap);
                return;
            default:
                CreateActivity.invokeShowDialogWatchReward62(createActivity, bitmap);
                return;
        }
    }

    @Override
    public final void onPixaClick(PixaModel pixaModel, int i) {
        CreateActivity.selectPixaSticker(this.target, pixaModel, i);
    }

    @Override
    public final void onStickerClick(Bitmap bitmap, String str) {
        CreateActivity.handleStickerBitmap(this.target, bitmap, str);
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        CreateActivity.runOpenEraser(this.target, bitmap);
    }
}
