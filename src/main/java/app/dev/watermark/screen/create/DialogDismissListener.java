/*
 * Forwards a dialog button press, with its which index, to one of two static handlers chosen by
 * kind; it holds no activity or dialog of its own.
 */
package app.dev.watermark.screen.create;

import android.content.DialogInterface;

import app.dev.watermark.util.AppUtils;

// Routes a dialog button click to the handler selected by kind.
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;


    public DialogDismissListener(int i) {
        kind = i;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                CreateActivity.invokeShowWarningSaveLogo45(dialog, which);
                return;
            // Any kind but 0 goes to AppUtils.onErrorDialogClick rather than to CreateActivity.
            default:
                AppUtils.onErrorDialogClick(dialog, which);
                return;
        }
    }
}
