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
        // CreateActivity$49.
        switch (kind) {
            case 0:
                CreateActivity.loadMockupsList((CreateActivity) target, (List) arg1, (RecyclerView) arg2);
                return;
            case 1:
                CreateActivity.loadMockupsGrid((CreateActivity) target, (List) arg1, (RecyclerView) arg2);
                return;
            default:
                CreateActivity$49.invokeEndDownloadLambda((CreateActivity$49) target, (Bitmap) arg1, (String) arg2);
                return;
        }
    }
}
