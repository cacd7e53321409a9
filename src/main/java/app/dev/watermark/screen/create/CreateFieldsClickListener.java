/*
 * Captures a CreateActivity, five views, a label and two text inputs when built, and on click
 * passes them, with the clicked view appended last, to one of eight static CreateActivity methods
 * picked by kind. Nothing changes between clicks and every field is final, so one instance always
 * calls the same method with the same views.
 */
package app.dev.watermark.screen.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

// Routes a click to the CreateActivity handler selected by kind.
public final class CreateFieldsClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateActivity activity;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;
    public final View viewFour;
    public final View viewFive;
    public final TextView label;
    public final EditText inputOne;
    public final EditText inputTwo;


    /**
     * kind is the last parameter but is stored first; the other arguments keep their order in
     * every call below.
     */
    public CreateFieldsClickListener(CreateActivity activity, View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive, TextView label, EditText inputOne, EditText inputTwo, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.label = label;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
    }


    @Override
    public final void onClick(View v) {
        // Kinds 0 to 3 go to the methods named for the reward dialog and kinds 4 to 6 to the plain
        // resolution ones; each call gets the same ten arguments in the same order.
        switch (kind) {
            case 0:
                CreateActivity.setupRewardResolutionDialog(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, label, inputOne, inputTwo, v);
                return;
            case 1:
                CreateActivity.dispatchResolutionRewardDialogClick(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, label, inputOne, inputTwo, v);
                return;
            case 2:
                CreateActivity.runShowDialogResolutionReward(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, label, inputOne, inputTwo, v);
                return;
            case 3:
                CreateActivity.dispatchResolutionRewardDialogOtherClick(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, label, inputOne, inputTwo, v);
                return;
            case 4:
                CreateActivity.invokeShowDialogResolution26(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, label, inputOne, inputTwo, v);
                return;
            case 5:
                CreateActivity.invokeShowDialogResolution28(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, label, inputOne, inputTwo, v);
                return;
            case 6:
                CreateActivity.runShowDialogResolution(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, label, inputOne, inputTwo, v);
                return;
            // Catches kind 7 and any value outside 0 to 6, negatives included, and sends it to
            // setupResolutionDialog.
            default:
                CreateActivity.setupResolutionDialog(activity, viewOne, viewTwo, viewThree, viewFour, viewFive, label, inputOne, inputTwo, v);
                return;
        }
    }
}
