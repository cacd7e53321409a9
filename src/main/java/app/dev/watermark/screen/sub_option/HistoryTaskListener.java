/*
 * Connects a ProjectTask's lifecycle to the fragment's undo and redo views: start calls the
 * activity's loadingUndoTask, failure calls showUndoView without reading the message, and the end
 * result goes to the UI thread through a ViewTaskRunnable of kind 0.
 */
package app.dev.watermark.screen.sub_option;

import app.dev.watermark.screen.create.history.HistoryEditModel;
import app.dev.watermark.task.ProjectTask;

class HistoryTaskListener implements ProjectTask.OnProjectTaskListener {
    final OptionFragment fragment;

    public HistoryTaskListener(OptionFragment fragment) {
        this.fragment = fragment;
    }

    public static void dispatchEndTask(HistoryTaskListener listener, Object result) {
        listener.applyHistoryResult(result);
    }

    /**
     * Updates the view before checking the undo and redo state, so the check sees the applied
     * result; a result of any type other than HistoryEditModel throws ClassCastException here.
     */
    private void applyHistoryResult(Object result) {
        this.fragment.updateViewHistoryTask((HistoryEditModel) result);
        this.fragment.checkUndoRedoState();
    }

    @Override
    public void onStartTask() {
        this.fragment.activity.loadingUndoTask();
    }

    @Override
    public void onEndTask(Object result) {
        this.fragment.activity.runOnUiThread(new ViewTaskRunnable(0, this, result));
    }

    @Override
    public void onFailTask(String s) {
        this.fragment.activity.showUndoView();
    }
}
