package app.dev.watermark.screen.create;

import android.view.View;

/**
 * One click listener serves many views, picked by the action fixed at construction. Values 0–11
 * map to their own handlers, and anything else runs runInitViewAltClick.
 */
public final class CreateActivityClickListener implements View.OnClickListener {
    public final int action;
    public final CreateActivity target;

    public CreateActivityClickListener(CreateActivity createActivity, int i) {
        this.action = i;
        this.target = createActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CreateActivity createActivity = this.target;
        switch (i) {
            case 0:
                CreateActivity.handleViewClick(createActivity, view);
                return;
            case 1:
                CreateActivity.onViewClick(createActivity, view);
                return;
            case 2:
                CreateActivity.runInitViewExtraClick(createActivity, view);
                return;
            case 3:
                CreateActivity.runInitSocialTypeSingleLine(createActivity, view);
                return;
            case 4:
                CreateActivity.runShowAddTextNewStyle(createActivity, view);
                return;
            case 5:
                CreateActivity.processViewClick(createActivity, view);
                return;
            case 6:
                CreateActivity.runInitViewMainClick(createActivity, view);
                return;
            case 7:
                CreateActivity.respondToViewClick(createActivity, view);
                return;
            case 8:
                CreateActivity.runShowAddTextDialog(createActivity, view);
                return;
            case 9:
                CreateActivity.performViewClick(createActivity, view);
                return;
            case 10:
                CreateActivity.handleInitClickView(createActivity, view);
                return;
            case 11:
                CreateActivity.runInitClickView(createActivity, view);
                return;
            default:
                CreateActivity.runInitViewAltClick(createActivity, view);
                return;
        }
    }
}
