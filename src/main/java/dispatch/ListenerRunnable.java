/*
 * Packs one deferred call into kind, target and arg so it can be posted to a handler or thread and
 * run later. Each case casts target and arg to what its action needs. Kinds 1, 2, 8 and 9 report a
 * failure by passing the exception's message to OnProjectTaskListener.onFailTask, which is the
 * form the project runnables post from their catch blocks. Kind 4 reverses the roles, with arg
 * holding the activity and target holding the style list. Kinds 14 to 17 do nothing, and any kind
 * outside 0 to 17 starts background removal on a new thread.
 */
package dispatch;

import app.template.TemplateFetcher;
import app.preview.RemoveBackgroundTask;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.dev.watermark.screen.ai_logo.AILogoActivity;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.screen.ai_logo.preview_image.PreviewImageActivity;
import app.dev.watermark.screen.create.history.HistoryEditModel;
import app.dev.watermark.screen.save.SavedFragment;
import app.dev.watermark.task.HistoryEditTask;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.util.TextViewEx;
import app.dev.watermark.ws_view.dialog.TPDialogGradientPicker;
import app.dev.watermark.ws_view.dialog.TPDialogPalettePicker;

import background.RemoveBackgroundCallback;


import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
//import com.google.android.datatransport.runtime.scheduling.jobscheduling.f;
//import com.google.firebase.appcheck.AppCheckTokenResult;
//import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
//import com.google.firebase.database.android.AndroidAuthTokenProvider;
//import com.google.firebase.database.core.TokenProvider;
//import com.google.firebase.internal.InternalTokenResult;
//import com.google.firebase.perf.config.DeviceCacheManager;
//import com.google.firebase.perf.metrics.AppStartTrace;
//import com.google.firebase.perf.v1.TraceMetric;

import java.util.List;

import org.json.JSONException;

public final class ListenerRunnable implements Runnable {
    /**
     * Values 0 to 17 are matched; any other value runs background removal, so target and arg must
     * then be a path and a DataCallback.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public ListenerRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                // target must be a List and arg the DataCallback that receives the result.
                TemplateFetcher.findNewestTemplate((List) target, (DataCallback) arg);
                break;
            case 1:
                ((ProjectTask.OnProjectTaskListener) target).onFailTask(((JSONException) arg).getMessage());
                break;
            case 2:
                ((ProjectTask.OnProjectTaskListener) target).onFailTask(((Throwable) arg).getMessage());
                break;
            case 3:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) arg);
                break;
            case 4:
                ((AILogoActivity) arg).showLogoStyles((List) target);
                break;
            case 5:
                ((PreviewImageActivity) target).dispatchMockupGeneration((Bitmap) arg);
                break;
            case 6:
                SavedFragment.launchDeleteIntent((SavedFragment) target, (PendingIntent) arg);
                break;
            case 7:
                // The save runs on whichever thread runs this runnable.
                HistoryEditTask.saveHistoryUndoSync((Activity) target, (HistoryEditModel) arg);
                break;
            case 8:
                ((ProjectTask.OnProjectTaskListener) target).onFailTask(((Throwable) arg).getMessage());
                break;
            case 9:
                ((ProjectTask.OnProjectTaskListener) target).onFailTask(((JSONException) arg).getMessage());
                break;
            case 10:
                // arg must be an int array; any other type throws ClassCastException.
                TextViewEx.applyGradient((TextView) target, (int[]) arg);
                break;
            case 11:
                TPDialogGradientPicker.setHexText((TPDialogGradientPicker) target, (String) arg);
                break;
            case 12:
                TPDialogPalettePicker.updateHexText((TPDialogPalettePicker) target, (String) arg);
                break;
            case 13:
                // Both casts happen before the null check below, so a wrong type fails first.
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) arg;
                // Cases 13 to 17 call library internals that the published libraries do not offer.
                //int schedulerFlag = JobInfoSchedulerService.a;
                // getClass() throws NullPointerException on a null service before f.v is reached.
                jobInfoSchedulerService.getClass();
                //f.v(jobInfoSchedulerService, jobParameters);
                break;
            case 14:
                //AndroidAppCheckTokenProvider.c((TokenProvider.TokenChangeListener) target, (AppCheckTokenResult) arg);
                break;
            case 15:
                //AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener) target, (InternalTokenResult) arg);
                break;
            case 16:
                //DeviceCacheManager.a((DeviceCacheManager) target, (Context) arg);
                break;
            case 17:
                //AppStartTrace.e((AppStartTrace) target, (TraceMetric.Builder) arg);
                break;
            default:
                // target is the image path and arg the listener. They are paired in a
                // RemoveBackgroundCallback so the result reaches the listener for that path.
                String path = (String) target;
                DataCallback listener = (DataCallback) arg;
                Log.i("removeBG", "remove: " + path);
                Log.i("removeBG", "remove: pixel");
                RemoveBackgroundCallback removeCallback = new RemoveBackgroundCallback(listener, path);
                // The removal runs on a fresh thread, so this runnable returns at once, even when
                // posted to the main thread.
                new Thread(new RemoveBackgroundTask(path, removeCallback, 0)).start();
                break;
        }
    }

    /**
     * Fixes kind 4 and stores the activity in arg and the list in target, matching the casts in
     * case 4.
     */
    public ListenerRunnable(AILogoActivity activity, List styles) {
        this.kind = 4;
        this.arg = activity;
        this.target = styles;
    }
}
