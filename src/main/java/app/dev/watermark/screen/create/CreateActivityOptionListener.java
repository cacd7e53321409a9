/*
 * Carries the option panel's actions to CreateActivity: copying the selected sticker or text,
 * editing text, and opening the eraser with one of two arguments. After a sticker copy, a
 * CreateStaticRunnable built with the caller's copy listener is posted to the main looper one
 * second later. The static dispatch method lets other classes in the package tell a copy listener
 * that the copy succeeded.
 */
package app.dev.watermark.screen.create;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.dev.watermark.screen.sub_option.OptionFragment;

class CreateActivityOptionListener implements OptionFragment.OptionListener {
    final CreateActivity activity;

    public CreateActivityOptionListener(CreateActivity activity) {
        this.activity = activity;
    }

    public static void dispatchCopySuccess(OptionFragment.OnCopyListener listener) {
        notifyCopySuccess(listener);
    }

    private static void notifyCopySuccess(OptionFragment.OnCopyListener listener) {
        listener.onSuccessCopy();
    }

    @Override
    public void copyStickerClick(OptionFragment.OnCopyListener listener) {
        CreateActivity createActivity = this.activity;
        // Copies whichever sticker the option fragment has selected at this moment. The one-second
        // follow-up runs on the main looper whatever thread calls this.
        createActivity.copySticker(createActivity.optionFragment.stickerViewSelected);
        (new Handler(Looper.getMainLooper())).postDelayed(new CreateStaticRunnable(0, listener), 1000L);
    }

    @Override
    public void copyTextClick() {
        CreateActivity createActivity = this.activity;
        createActivity.copyText(createActivity.optionFragment.textSelect);
    }

    @Override
    public void editTextClick() {
        // Reuses the add-text dialog with the argument 3.
        this.activity.showDialogAddText(3);
    }

    @Override
    public void onOpenEraser(Bitmap bitmap) {
        // The two open methods differ only in the second argument to openEraser: 1 here and 2 in
        // onOpenRemoveBg.
        this.activity.openEraser(bitmap, 1);
    }

    @Override
    public void onOpenRemoveBg(Bitmap bitmap) {
        this.activity.openEraser(bitmap, 2);
    }
}
