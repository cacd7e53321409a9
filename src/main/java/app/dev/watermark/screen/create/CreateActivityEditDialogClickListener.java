/*
 * Forwards a click to CreateActivity with the text field, the input method manager and the dialog
 * supplied at construction. Kind 0 calls dispatchAddTextDialogTextClick and any other kind calls
 * invokeShowDialogAddText52. The listener holds no other state.
 */
package app.dev.watermark.screen.create;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class CreateActivityEditDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateActivity activity;
    /**
     * Holds the EditText given to the constructor.
     */
    public final EditText manager;
    /**
     * Holds the InputMethodManager given to the constructor.
     */
    public final InputMethodManager text;
    /**
     * Holds the AlertDialog given to the constructor, typed as Dialog.
     */
    public final Dialog target;

    public CreateActivityEditDialogClickListener(CreateActivity createActivity, EditText editText, InputMethodManager inputMethodManager, AlertDialog alertDialog, int i) {
        this.kind = i;
        this.activity = createActivity;
        this.manager = editText;
        this.text = inputMethodManager;
        this.target = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        EditText editText = this.manager;
        CreateActivity createActivity = this.activity;
        Dialog dialog = this.target;
        InputMethodManager inputMethodManager = this.text;
        switch (i) {
            case 0:
                CreateActivity.dispatchAddTextDialogTextClick(createActivity, editText, inputMethodManager, dialog, view);
                return;
            default:
                CreateActivity.invokeShowDialogAddText52(createActivity, editText, inputMethodManager, dialog, view);
                return;
        }
    }
}
