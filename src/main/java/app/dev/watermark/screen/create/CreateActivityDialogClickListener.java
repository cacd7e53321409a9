/*
 * Forwards a click to CreateActivity together with the input method manager and the dialog given
 * at construction. Kind 0 calls dispatchAddTextDialogClick and any other kind calls
 * dismissAddTextDialog.
 */
package app.dev.watermark.screen.create;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class CreateActivityDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateActivity activity;
    /**
     * Holds the InputMethodManager given to the constructor.
     */
    public final InputMethodManager target;
    /**
     * Holds the AlertDialog given to the constructor, stored as its Dialog supertype.
     */
    public final Dialog manager;

    public CreateActivityDialogClickListener(CreateActivity createActivity, InputMethodManager inputMethodManager, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.activity = createActivity;
        this.target = inputMethodManager;
        this.manager = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CreateActivity createActivity = this.activity;
        Dialog dialog = this.manager;
        InputMethodManager inputMethodManager = this.target;
        switch (i) {
            case 0:
                CreateActivity.dispatchAddTextDialogClick(createActivity, inputMethodManager, dialog, view);
                return;
            default:
                CreateActivity.dismissAddTextDialog(createActivity, inputMethodManager, dialog, view);
                return;
        }
    }
}
