package app.dev.watermark.screen.share;

import android.view.View;
import android.widget.Toast;

import app.dev.watermark.task.ProjectTask;

/**
 * Follows the conversion of a downloaded template into a project, then opens it in the editor.
 */
class ShareProjectTaskListener implements ProjectTask.OnProjectTaskListener {
    final ShareActivity this$0;

    public ShareProjectTaskListener(final ShareActivity this$0) {
        this.this$0 = this$0;
    }

    // Entry points for ShareArgRunnable.
    public static void onEndTaskForward(ShareProjectTaskListener listener, Object project) {
        listener.this$0.binding.progressBar.setVisibility(View.GONE);
        listener.this$0.openEdit((String) project);
    }

    public static void onFailTaskForward(ShareProjectTaskListener listener, String error) {
        listener.this$0.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(listener.this$0, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartTask() {
        this.this$0.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEndTask(Object project) {
        this.this$0.runOnUiThread(new ShareArgRunnable(0, this, project));
    }

    @Override
    public void onFailTask(String error) {
        this.this$0.runOnUiThread(new ShareArgRunnable(1, this, error));
    }
}
