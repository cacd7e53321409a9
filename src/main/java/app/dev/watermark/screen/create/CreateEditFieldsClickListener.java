package app.dev.watermark.screen.create;

import android.view.View;
import android.widget.EditText;

// Routes a click to the CreateActivity handler selected by kind.
public final class CreateEditFieldsClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateActivity activity;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final EditText inputOne;
    public final EditText inputTwo;


    /**
     * Same argument layout as CreateFieldsClickListener without the label; kind stays the last
     * argument.
     */
    public CreateEditFieldsClickListener(CreateActivity activity, View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive, EditText inputOne, EditText inputTwo, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
    }


    @Override
    public final void onClick(View v) {
        // Kind 0 applies the reward dialog 720 preset; any other kind the plain one. Both get the five
        // views and both inputs in stored order.
        switch (kind) {
            case 0:
                CreateActivity.invokeShowDialogResolutionReward38(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, inputOne, inputTwo, v);
                return;
            default:
                CreateActivity.dispatchResolutionDialogClick(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, inputOne, inputTwo, v);
                return;
        }
    }
}
