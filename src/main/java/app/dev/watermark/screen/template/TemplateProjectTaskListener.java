/*
 * ProjectTask calls this listener around converting a downloaded template; the end and fail
 * callbacks switch to the UI thread before touching the activity's progress bar, and a successful
 * result goes to openEdit as the project path.
 */
package app.dev.watermark.screen.template;

import android.view.View;
import android.widget.Toast;

import app.dev.watermark.task.ProjectTask;

/**
 * Hides progress and opens the editor with the converted project path, or shows the error.
 */
class TemplateProjectTaskListener implements ProjectTask.OnProjectTaskListener {
    final TemplateLogosActivity activity;

    public TemplateProjectTaskListener(final TemplateLogosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEndTask(final Object o) {
        this.activity.runOnUiThread(() -> {
            // The result object is cast to the project path string and passed to openEdit, which
            // may show a full-screen ad first.
            String path = (String) o;
            if (activity.progressBar.getVisibility() == View.VISIBLE) {
                activity.progressBar.setVisibility(View.GONE);
            }
            activity.openEdit(path);
        });
    }

    @Override
    public void onFailTask(final String s) {
        this.activity.runOnUiThread(() -> {
            if (activity.progressBar.getVisibility() == View.VISIBLE) {
                activity.progressBar.setVisibility(View.GONE);
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, s, 0).show();
        });
    }

    @Override
    public void onStartTask() {
        // Shows the progress bar only when the activity is not finishing and the bar is hidden.
        if (!this.activity.isFinishing() && this.activity.progressBar.getVisibility() == View.GONE) {
            this.activity.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
