/*
 * Routes clicks from views on the create screen to static handlers on CreateActivity and passes
 * the clicked view along. The action number given at construction picks the handler on every
 * click, so one class can be attached to many buttons, each with its own number. The listener
 * keeps no other state.
 */
package app.dev.watermark.screen.create;

import android.view.View;

/**
 * One click listener serves many views, picked by the action fixed at construction. Values 0–11
 * map to their own handlers, and anything else runs dispatchInitClickViewThird.
 */
public final class CreateActivityClickListener implements View.OnClickListener {
    /**
     * Negative numbers and numbers above 11 are accepted too, and all of them land on the default
     * branch.
     */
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
        // Example: an instance built with action 8 sends each click to onDrawClick, while one
        // built with 12 or -1 goes to dispatchInitClickViewThird.
        switch (i) {
            case 0:
                CreateActivity.invokeInitClickView6(createActivity, view);
                return;
            case 1:
                CreateActivity.invokeInitClickView16(createActivity, view);
                return;
            case 2:
                CreateActivity.dispatchInitClickViewFirst(createActivity, view);
                return;
            case 3:
                CreateActivity.invokeInitClickView18(createActivity, view);
                return;
            case 4:
                CreateActivity.invokeInitClickView7(createActivity, view);
                return;
            case 5:
                CreateActivity.invokeInitClickView8(createActivity, view);
                return;
            case 6:
                CreateActivity.dispatchInitClickViewSecond(createActivity, view);
                return;
            case 7:
                CreateActivity.invokeInitClickView10(createActivity, view);
                return;
            case 8:
                CreateActivity.onDrawClick(createActivity, view);
                return;
            case 9:
                CreateActivity.invokeInitClickView12(createActivity, view);
                return;
            case 10:
                CreateActivity.handleInitClickView(createActivity, view);
                return;
            case 11:
                CreateActivity.runInitClickView(createActivity, view);
                return;
            default:
                CreateActivity.dispatchInitClickViewThird(createActivity, view);
                return;
        }
    }
}
