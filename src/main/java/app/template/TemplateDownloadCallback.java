/*
 * Receives the result of a template request made by TemplatePresenter2. On success the data is
 * cast to a String and, only when RemoteConfig.isAllowed() is true, a DispatchTask on a new thread
 * processes it with the presenter's activity; on failure the message goes to the presenter's
 * listener.
 */
package app.template;

import android.app.Activity;

import app.config.RemoteConfig;
import callbacks.ResultCallback;
import callbacks.TaskCallback;
import app.preview.DispatchTask;

public class TemplateDownloadCallback implements ResultCallback {
    public final TemplatePresenter2 holder;

    public TemplateDownloadCallback(TemplatePresenter2 holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        String template = (String) data;
        // Prepares the downloaded template in the background when allowed.
        if (RemoteConfig.isAllowed()) {
            Activity activity = holder.callback.getActivity();
            TaskCallback taskCallback = new TemplateTaskUiCallback(holder);
            // Runs before the thread starts, so loading is shown before any end or fail event from
            // the task.
            taskCallback.onStartTask();
            new Thread(new DispatchTask(template, activity, taskCallback, 0)).start();
        }
    }

    @Override
    public void onFail(String error) {
        holder.callback.error(error);
    }
}
