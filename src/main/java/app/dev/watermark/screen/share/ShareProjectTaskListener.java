/*
 * Drives the share screen's progress bar and outcome for a project task. onStartTask shows the bar
 * directly, while onEndTask and onFailTask post a ShareArgRunnable, tagged 0 or 1 and carrying the
 * result, to the UI thread. The static forwards then hide the bar and either open the editor or
 * toast the error.
 */
package app.dev.watermark.screen.share;

import android.view.View;
import android.widget.Toast;

import app.dev.watermark.task.ProjectTask;

/**
 * Follows the conversion of a downloaded template into a project, then opens it in the editor.
 */
class ShareProjectTaskListener implements ProjectTask.OnProjectTaskListener {
    final ShareActivity activity;

    public ShareProjectTaskListener(final ShareActivity activity) {
        this.activity = activity;
    }

    // Entry points for ShareArgRunnable.
    public static void onEndTaskForward(ShareProjectTaskListener listener, Object project) {
        listener.activity.binding.progressBar.setVisibility(View.GONE);
        // The task's result must be a String, because the cast throws ClassCastException
        // otherwise; it is passed to openEdit unchanged.
        listener.activity.openEdit((String) project);
    }

    public static void onFailTaskForward(ShareProjectTaskListener listener, String error) {
        listener.activity.binding.progressBar.setVisibility(View.GONE);
        // The error text is shown as given, even when it is empty.
        Toast.makeText(listener.activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartTask() {
        this.activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEndTask(Object project) {
        this.activity.runOnUiThread(new ShareArgRunnable(0, this, project));
    }

    @Override
    public void onFailTask(String error) {
        this.activity.runOnUiThread(new ShareArgRunnable(1, this, error));
    }
}
