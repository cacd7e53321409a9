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
        // Kinds 0 and 1 pick the font and color handlers; any other kind, not only 2, runs the
        // save-logo handler with the same dialog and button index.
        switch (kind) {
            case 0:
                CreateActivity.dispatchFontChoice(activity, dialog, which);
                return;
            case 1:
                CreateActivity.dispatchColorChoice(activity, dialog, which);
                return;
            default:
                CreateActivity.dispatchSaveLogoChoice(activity, dialog, which);
                return;
        }
    }
}
