/*
 * Keeps a Dialog and a kind from construction and, on click, passes the dialog and the clicked
 * view to one of two static CreateActivity methods.
 */
package app.dev.watermark.screen.create;

import android.app.Dialog;
import android.view.View;

// Routes a click to the CreateActivity handler selected by kind.
public final class CreateDialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;


    public CreateDialogButtonListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        // Kind 0 goes to dismissDialogClick; every other value, not only 1, goes to
        // invokeShowDialogResolution33.
        switch (kind) {
            case 0:
                CreateActivity.dismissDialogClick(dialog, v);
                return;
            default:
                CreateActivity.invokeShowDialogResolution33(dialog, v);
                return;
        }
    }
}
