/*
 * Click listener for the font request dialog. It keeps the fragment, the EditText and the dialog
 * it was built with, and on click passes the last two to ShopFontsFragment.sendFontRequest.
 */
package app.dev.watermark.screen.font;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class ShopEditDialogClickListener
implements View.OnClickListener {
    /**
     * The field is typed Dialog, but the constructor only accepts an AlertDialog.
     */
    public final Dialog dialog;
    public final ShopFontsFragment fragment;
    public final EditText editText;

    public ShopEditDialogClickListener(ShopFontsFragment shopFontsFragment, EditText editText, AlertDialog dialog) {
        this.fragment = shopFontsFragment;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendFontRequest(this.editText, this.dialog);
    }
}
