package app.dev.watermark.screen.create;

/**
 * One Runnable serves many activity actions, chosen by action. Any value outside 0–7 runs
 * performPendingTask.
 */
public final class CreateActivityRunnable implements Runnable {
    public final int action;
    public final CreateActivity target;

    public CreateActivityRunnable(CreateActivity createActivity, int i) {
        this.action = i;
        this.target = createActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        CreateActivity createActivity = this.target;
        switch (i) {
            case 0:
                CreateActivity.performPostedTask(createActivity);
                return;
            case 1:
                CreateActivity.runInitTemplateFragment(createActivity);
                return;
            case 2:
                CreateActivity.runInitFucaFragment(createActivity);
                return;
            case 3:
                CreateActivity.runSelectPixaSticker(createActivity);
                return;
            case 4:
                CreateActivity.runInitFilterColorFragment(createActivity);
                return;
            case 5:
                CreateActivity.runCopySticker(createActivity);
                return;
            case 6:
                CreateActivity.runInitStickerFragment(createActivity);
                return;
            case 7:
                CreateActivity.runUndo(createActivity);
                return;
            default:
                CreateActivity.performPendingTask(createActivity);
                return;
        }
    }
}
