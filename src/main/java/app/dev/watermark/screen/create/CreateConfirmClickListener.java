package app.dev.watermark.screen.create;

import android.view.View;

import app.dev.watermark.ws_view.dialog.TPDialogConfirmYN;

// Routes a click to the CreateActivity handler selected by kind.
public final class CreateConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateActivity activity;
    public final TPDialogConfirmYN dialog;


    public CreateConfirmClickListener(CreateActivity activity, TPDialogConfirmYN dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // Only kind 0 saves; any other value, not just 1, runs the exit handler. The activity
        // and dialog are passed on unchanged.
        switch (kind) {
            case 0:
                CreateActivity.invokeShowDialogBack20(activity, dialog, v);
                return;
            default:
                CreateActivity.dispatchBackDialogClick(activity, dialog, v);
                return;
        }
    }
}
