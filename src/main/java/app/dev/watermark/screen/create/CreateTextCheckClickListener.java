/*
 * Holds a CreateActivity, a text input, a check box and a Dialog, and on click hands all four with
 * the clicked view to confirmRewardResolution or confirmResolution.
 */
package app.dev.watermark.screen.create;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

// Routes a click to the CreateActivity handler selected by kind.
public final class CreateTextCheckClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateActivity activity;
    public final EditText input;
    public final CheckBox checkBox;
    public final Dialog dialog;


    public CreateTextCheckClickListener(CreateActivity activity, EditText input, CheckBox checkBox, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.input = input;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // Only kind 0 reaches confirmRewardResolution; every other value falls to
        // confirmResolution, so an unexpected kind is treated as the plain case.
        switch (kind) {
            case 0:
                CreateActivity.confirmRewardResolution(activity, input, checkBox, dialog, v);
                return;
            default:
                CreateActivity.confirmResolution(activity, input, checkBox, dialog, v);
                return;
        }
    }
}
