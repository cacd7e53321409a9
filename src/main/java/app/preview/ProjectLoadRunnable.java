/*
 * Runnable that carries every argument of a project load and chooses its path by mode. Mode 0 gets
 * the project text and hands it, with the container, to a loader. The text comes from the app's
 * files directory when useFile is set, and otherwise projectName itself is the text. The outcome
 * is posted to the main thread through taskCallback. Any other mode forwards all fields unchanged
 * to ProjectTask.readProjectWithHandler, casting the untyped listeners and callback to their
 * concrete types.
 */
package app.preview;

import java.util.Objects;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import listener.TaskCallback;


import dispatch.ListenerRunnable;

import kotlinx.coroutines.TextFiles;

public final class ProjectLoadRunnable implements Runnable {
    /**
     * 0 selects the inline load below; any other value delegates to ProjectTask.
     */
    public final int mode;
    public final Object textListener;
    public final Object stickerListener;
    public final Object callback;
    public final Activity activity;
    public final String projectName;
    public final View view;
    public final ViewGroup container;
    /**
     * When true, projectName is a folder name under files/projects; when false, it is passed on as
     * the project data itself.
     */
    public final boolean useFile;

    public ProjectLoadRunnable(boolean useFile, Activity activity, String projectName, View view, ViewGroup container, Object textListener, Object stickerListener, Object callback, int mode) {
        this.mode = mode;
        this.useFile = useFile;
        this.activity = activity;
        this.projectName = projectName;
        this.view = view;
        this.container = container;
        this.textListener = textListener;
        this.stickerListener = stickerListener;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object callback = this.callback;
        Object stickerListener = this.stickerListener;
        Object textListener = this.textListener;
        View view = this.view;
        switch (mode) {
            case 0:
                o4_2.requireNonNull(view);
                ViewGroup viewGroup = this.container;
                // These checks make a null listener throw here, before any file is read, even
                // though mode 0 does not otherwise use either listener.
                Objects.requireNonNull(textListener);
                Objects.requireNonNull(stickerListener);
                TaskCallback taskCallback = (TaskCallback) callback;
                // Posting through a main-looper handler makes both callbacks run on the UI thread,
                // whichever thread runs this.
                Handler handler = new Handler(Looper.getMainLooper());
                Activity activity = this.activity;
                boolean useFile = this.useFile;
                String name = this.projectName;
                try {
                    // For a name of "p1" the text is read from <files>/projects/p1/data.txt.
                    com.bumptech.glide.f.loadProject(activity, useFile ? TextFiles.read(activity.getFilesDir().getAbsolutePath() + "/projects/" + name + "/data.txt") : name, viewGroup);
                    handler.post(new CallbackTask(taskCallback, 2));
                } catch (Exception | OutOfMemoryError e) {
                    // Because OutOfMemoryError is caught too, an oversized load is reported as
                    // ListenerRunnable kind 2 instead of ending the thread. Kind 2 passes the
                    // error's message to onFailTask.
                    handler.post(new ListenerRunnable(2, taskCallback, e));
                }
                break;
            default:
                ProjectTask.readProjectWithHandler(this.useFile, this.activity, this.projectName, (WSPipView) view, this.container, (TextTouchCanvas.TextListener) textListener, (StickerView.StickerViewEditModeListener) stickerListener, (ProjectTask.OnProjectTaskListener) callback);
                break;
        }
    }
}
