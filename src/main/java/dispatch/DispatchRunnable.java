package dispatch;

import java.util.Objects;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.ws_view.WSPipView;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Runs one deferred call chosen by kind. The four untyped args are cast to the types that call
 * expects, so a wrong pairing fails only when run.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public DispatchRunnable(View view, String str, Matrix matrix, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.arg1 = view;
        this.arg2 = str;
        this.arg3 = matrix;
        this.arg4 = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 1:
                Objects.requireNonNull(arg1);
                throw null;
            case 2:
                ProjectTask.setPipBackgroundBitmap((WSPipView) arg1, (String) arg2, (Matrix) arg3, (Bitmap) arg4);
                break;
            default:
                // Every kind other than 1 or 2 lands here, including 3 from the second
                // constructor. arg2 holds the scheduler and arg1 the target. The call is to a
                // private lambda of datatransport's DefaultScheduler that no published API offers.
                //EventScheduler.scheduleEvent((EventScheduler) arg2, (y_2) arg1, (ScheduleCallback) arg3, (s_2) arg4);
                break;
        }
    }

    /**
     * Always kind 3. The scheduler goes into arg2, not arg1.
     */
    public DispatchRunnable(Object scheduler, TransportContext target, Object callback, EventInternal event) {
        this.kind = 3;
        this.arg2 = scheduler;
        this.arg1 = target;
        this.arg3 = callback;
        this.arg4 = event;
    }
}
