package app.dev.watermark.screen.create;

import android.view.View;
import android.widget.CheckBox;

// Routes a click to the CreateActivity handler selected by kind.
public final class CreateCheckBoxClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckBox checkBox;


    public CreateCheckBoxClickListener(CheckBox checkBox, int kind) {
        this.kind = kind;
        this.checkBox = checkBox;
    }


    @Override
    public final void onClick(View v) {
        // Kind 0 toggles the reward dialog box and every other kind the plain one. The clicked
        // view is passed along with the stored check box.
        switch (kind) {
            case 0:
                CreateActivity.invokeShowDialogResolutionReward36(checkBox, v);
                return;
            default:
                CreateActivity.invokeShowDialogResolution25(checkBox, v);
                return;
        }
    }
}
