/*
 * A Runnable that, when run, passes the activity and the text field fixed at construction to one
 * of two static CreateActivity methods.
 */
package app.dev.watermark.screen.create;

import android.widget.EditText;

/**
 * Kind 0 shows the keyboard for the text field, and any other kind selects its text.
 */
public final class CreateActivityEditTextRunnable implements Runnable {
    public final int kind;
    public final CreateActivity target;
    public final EditText text;

    public CreateActivityEditTextRunnable(CreateActivity createActivity, EditText editText, int i) {
        this.kind = i;
        this.target = createActivity;
        this.text = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        EditText editText = this.text;
        CreateActivity createActivity = this.target;
        // Kind 0 calls showAddTextKeyboard, and 1 or any other value calls
        // invokeShowDialogAddText50.
        switch (i) {
            case 0:
                CreateActivity.showAddTextKeyboard(createActivity, editText);
                return;
            default:
                CreateActivity.invokeShowDialogAddText50(createActivity, editText);
                return;
        }
    }
}
