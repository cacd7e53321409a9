/*
 * Wraps one CreateActivity action so it can be posted and run later; the action number fixed at
 * construction picks which static method run calls with the activity. Each instance keeps only the
 * activity and that number, so the same class serves eight numbered actions and a default.
 */
package app.dev.watermark.screen.create;

/**
 * One Runnable serves many activity actions, chosen by action. Any value outside 0–7 runs
 * invokeDisableRedoView73.
 */
public final class CreateActivityRunnable implements Runnable {
    /**
     * Read on every run, so an instance posted several times performs the same action each time.
     */
    public final int action;
    public final CreateActivity target;

    public CreateActivityRunnable(CreateActivity createActivity, int i) {
        this.action = i;
        this.target = createActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: action 3 runs invokeSetDefault1, and action 8, like any other value outside
        // 0–7, falls to invokeDisableRedoView73.
        int i = this.action;
        CreateActivity createActivity = this.target;
        switch (i) {
            case 0:
                CreateActivity.runLoadingUndoTask(createActivity);
                return;
            case 1:
                CreateActivity.invokeShowUndoView69(createActivity);
                return;
            case 2:
                CreateActivity.dispatchLoadingRedoTaskView(createActivity);
                return;
            case 3:
                CreateActivity.invokeSetDefault1(createActivity);
                return;
            case 4:
                CreateActivity.invokeSavedCreateWatermark54(createActivity);
                return;
            case 5:
                CreateActivity.invokeSavedCreateWatermark53(createActivity);
                return;
            case 6:
                CreateActivity.invokeShowRedoView71(createActivity);
                return;
            case 7:
                CreateActivity.invokeDisableUndoView72(createActivity);
                return;
            default:
                CreateActivity.invokeDisableRedoView73(createActivity);
                return;
        }
    }
}
