package app.dev.watermark.screen.create;

import android.content.DialogInterface;

// Routes a dialog button click to the CreateActivity handler selected by kind.
public final class CreateDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CreateActivity activity;


    public CreateDialogClickListener(CreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 saves after the warning and kind 1 closes the screen; any other kind, not only
        // 2, runs the start-up error handler with the same dialog and button index.
        switch (kind) {
            case 0:
                CreateActivity.invokeShowWarningSaveLogo46(activity, dialog, which);
                return;
            case 1:
                CreateActivity.invokeBuildPipView5(activity, dialog, which);
                return;
            default:
                CreateActivity.dispatchCreateErrorDialogClick(activity, dialog, which);
                return;
        }
    }
}
