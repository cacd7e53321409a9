/*
 * Packages an undo or redo request as a Runnable so it can be posted for later; run calls the
 * matching synchronous HistoryEditTask method with the stored activity and listener.
 */
package tasks;

import androidx.fragment.app.FragmentActivity;

import app.dev.watermark.task.HistoryEditTask;
import app.dev.watermark.task.ProjectTask;

public final class HistoryEditRunnable implements Runnable {
    public final int action;
    public final FragmentActivity fragmentManager;
    public final ProjectTask.OnProjectTaskListener listener;

    public HistoryEditRunnable(FragmentActivity fragmentManager, ProjectTask.OnProjectTaskListener listener, int action) {
        this.action = action;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Action 0 means redo; any other value, not only 1, means undo.
        switch (action) {
            case 0:
                HistoryEditTask.redoHistorySync(fragmentManager, listener);
                return;
            default:
                HistoryEditTask.undoHistorySync(fragmentManager, listener);
                return;
        }
    }
}
