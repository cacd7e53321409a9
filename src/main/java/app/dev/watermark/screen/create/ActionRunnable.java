package app.dev.watermark.screen.create;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Runs the CreateActivity callback selected by kind.
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;


    /**
     * kind is the last argument and target the first; the casts in run() need target and both
     * arguments to match the chosen kind.
     */
    public ActionRunnable(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        target = obj;
        arg1 = obj2;
        arg2 = obj3;
    }


    @Override
    public final void run() {
        // Every kind other than 0 and 1 takes the default branch, so target must then be a
        // CreateActivityDownloadListener.
        switch (kind) {
            case 0:
                CreateActivity.invokeShowDialogWatchReward63((CreateActivity) target, (List) arg1, (RecyclerView) arg2);
                return;
            case 1:
                CreateActivity.invokeShowDialogSaveLogo60((CreateActivity) target, (List) arg1, (RecyclerView) arg2);
                return;
            default:
                CreateActivityDownloadListener.dispatchEndDownload((CreateActivityDownloadListener) target, (Bitmap) arg1, (String) arg2);
                return;
        }
    }
}
