/*
 * Wraps one of four ProjectTask calls on the stored listener in a Runnable, chosen by the action
 * code when run executes.
 */
package tasks;

import app.dev.watermark.task.ProjectTask;

public final class ProjectTaskRunnable implements Runnable {
    public final int action;
    public final ProjectTask.OnProjectTaskListener listener;

    public ProjectTaskRunnable(ProjectTask.OnProjectTaskListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 map to read-end, offline-template read and save-start; every other code
        // falls through to save-end.
        switch (action) {
            case 0:
                ProjectTask.signalReadEnd(listener);
                return;
            case 1:
                ProjectTask.readOfflineTemplate(listener);
                return;
            case 2:
                ProjectTask.signalSaveStart(listener);
                return;
            default:
                ProjectTask.signalSaveEnd(listener);
                return;
        }
    }
}
