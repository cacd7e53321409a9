/*
 * Follows a project task on CreateActivity. The start shows the progress bar. A failure hides the
 * bar, shows the message in a toast and finishes the activity. The end posts a
 * CreateStaticRunnable built with this listener 100 ms later. handleEndTask, reached through
 * dispatchEndTask, hides the bar, refreshes the layers and resets the option fragment's sub-menu
 * state.
 */
package app.dev.watermark.screen.create;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.dev.watermark.task.ProjectTask;

class CreateActivityProjectTaskListener implements ProjectTask.OnProjectTaskListener {
    final CreateActivity activity;

    public CreateActivityProjectTaskListener(CreateActivity activity) {
        this.activity = activity;
    }

    public static void dispatchEndTask(CreateActivityProjectTaskListener listener) {
        listener.handleEndTask();
    }

    private void handleEndTask() {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.updateLayer();
        // The sub-sticker position and both show flags are reset before hideSubMenu and
        // setPositionFontsForTemplate are called.
        this.activity.optionFragment.currentPositionSubSticker = 0;
        this.activity.optionFragment.subTextShow = true;
        this.activity.optionFragment.subStickerShow = true;
        this.activity.optionFragment.hideSubMenu();
        this.activity.optionFragment.setPositionFontsForTemplate();
    }

    /**
     * The result is ignored. new Handler() binds to the calling thread's looper, so this must be
     * called on a thread that has one, and the end handling runs 100 ms later on that thread.
     */
    @Override
    public void onEndTask(Object result) {
        (new Handler()).postDelayed(new CreateStaticRunnable(1, this), 100L);
    }

    @Override
    public void onFailTask(String message) {
        this.activity.progressBar.setVisibility(View.GONE);
        // 0 is Toast.LENGTH_SHORT, and the activity is closed after the toast is shown.
        Toast.makeText(this.activity, message, 0).show();
        this.activity.finish();
    }

    @Override
    public void onStartTask() {
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
