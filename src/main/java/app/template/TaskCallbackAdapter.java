/*
 * Adapts TaskCallback events onto the holder's TaskHandle: start maps to startTask, end passes
 * data to endTask, and failure passes the message to onError; the handle is read on each call.
 */
package app.template;

import callbacks.TaskCallback;

public class TaskCallbackAdapter implements TaskCallback {
    public final DownloadHolder holder;

    public TaskCallbackAdapter(DownloadHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStartTask() {
        holder.callback.startTask();
    }

    @Override
    public void onEndTask(Object data) {
        holder.callback.endTask(data);
    }

    @Override
    public void onFailTask(String error) {
        holder.callback.onError(error);
    }
}
