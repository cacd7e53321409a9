package app.dev.watermark.screen.create;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

// Routes a click to the CreateActivity handler selected by kind.
public final class CreateTextDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateActivity activity;
    public final EditText input;
    public final Dialog dialog;


    public CreateTextDialogClickListener(CreateActivity activity, EditText input, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // Kind 0 closes the reward dialog and every other kind the plain one. Both get the input and
        // dialog captured at construction.
        switch (kind) {
            case 0:
                CreateActivity.dispatchResolutionRewardDialogTextClick(activity, input, dialog, v);
                return;
            default:
                CreateActivity.invokeShowDialogResolution31(activity, input, dialog, v);
                return;
        }
    }
}
