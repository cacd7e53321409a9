package app.dev.watermark.screen.create;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

// Routes a click to the CreateActivity handler selected by kind.
public final class CreateRadioClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateActivity activity;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final EditText text;


    /**
     * Both radio buttons and the text field are stored as given and handed to every handler in
     * this order.
     */
    public CreateRadioClickListener(CreateActivity activity, RadioButton radioButton, RadioButton radioButton2, EditText myCreateText, int kind) {
        this.kind = kind;
        this.activity = activity;
        optionOne = radioButton;
        optionTwo = radioButton2;
        text = myCreateText;
    }


    @Override
    public final void onClick(View v) {
        // Kinds 0 to 2 are explicit; every other kind falls through to the JPEG handler, so an
        // unexpected kind silently selects JPEG.
        switch (kind) {
            case 0:
                CreateActivity.runSelectResolutionRadio(activity, optionOne, optionTwo, text, v);
                return;
            case 1:
                CreateActivity.invokeShowDialogResolutionReward35(activity, optionOne, optionTwo, text, v);
                return;
            case 2:
                CreateActivity.invokeShowDialogResolution23(activity, optionOne, optionTwo, text, v);
                return;
            default:
                CreateActivity.invokeShowDialogResolution24(activity, optionOne, optionTwo, text, v);
                return;
        }
    }
}
