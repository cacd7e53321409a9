/*
 * Runnable that either saves a project thumbnail or delegates a full save, depending on mode. In
 * mode 0 it first posts CallbackTask kind 0 to the main thread. It then creates
 * files/projects/<arg> when absent, writes the bitmap to thumb.png there, and posts kind 1. If a
 * JSONException occurs, ListenerRunnable kind 1 is posted instead. Any other mode hands every
 * field to ProjectTask.saveProjectToFiles.
 */
package app.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.ws_view.WSPipView;

import listener.TaskCallback;

import dispatch.ListenerRunnable;

import java.io.File;

import kotlin.reflect.PngFiles;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThumbnailSaveRunnable implements Runnable {
    public final int mode;
    public final Object callback;
    public final Activity activity;
    /**
     * In mode 0 this is the project folder name under files/projects.
     */
    public final String arg;
    public final Bitmap thumbnail;
    public final View arg1;
    public final ViewGroup projectView;

    public ThumbnailSaveRunnable(Object callback, Activity activity, String arg, Bitmap thumbnail, View view, ViewGroup projectView, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.activity = activity;
        this.arg = arg;
        this.thumbnail = thumbnail;
        this.arg1 = view;
        this.projectView = projectView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        View view = this.arg1;
        Object callback = this.callback;
        switch (mode) {
            case 0:
                TaskCallback taskCallback = (TaskCallback) callback;
                Context context = this.activity;
                String name = this.arg;
                Bitmap bitmap = this.thumbnail;
                o4_2.requireNonNull(view);
                Handler handler = new Handler(Looper.getMainLooper());
                // This post goes out before any disk work, so the callback hears of the start even
                // if the save then fails.
                handler.post(new CallbackTask(taskCallback, 0));
                try {
                    File projectsDir = new File(context.getFilesDir(), "projects");
                    // mkdir creates only one level, so the projects folder must exist before the
                    // project folder inside it is made.
                    if (!projectsDir.exists()) {
                        projectsDir.mkdir();
                    }
                    File projectDir = new File(projectsDir, name);
                    if (!projectDir.exists()) {
                        projectDir.mkdir();
                    }
                    JSONObject json = new JSONObject();
                    StringBuilder builder = new StringBuilder();
                    builder.append(projectDir.getAbsolutePath());
                    // For arg "p1" this gives <files>/projects/p1/thumb.png, the same folder from
                    // which ProjectLoadRunnable reads data.txt.
                    builder.append("/thumb.png");
                    String thumbPath = builder.toString();
                    PngFiles.save(bitmap, thumbPath);
                    json.put("thumbnails_path", thumbPath);
                    handler.post(new CallbackTask(taskCallback, 1));
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // ListenerRunnable kind 1 casts the exception back to JSONException and passes
                    // its message to onFailTask.
                    handler.post(new ListenerRunnable(1, taskCallback, e));
                    break;
                }
            default:
                // The untyped callback and view are cast here, so a wrong type throws
                // ClassCastException only when this runs.
                ProjectTask.saveProjectToFiles((ProjectTask.OnProjectTaskListener) callback, this.activity, this.arg, this.thumbnail, (WSPipView) view, this.projectView);
                break;
        }
    }
}
