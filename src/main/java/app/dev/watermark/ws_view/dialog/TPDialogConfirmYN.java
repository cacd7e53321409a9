/*
 * Works like the plain confirmation dialog, but uses the yes/no layout, shows the message as plain
 * text and keeps the default cancel behaviour. instance creates the builder, view and dialog and
 * stores them in static fields the other methods use, so it must be called first. Each new call
 * also redirects every earlier object to the newest dialog. showDialog and hideDialog check
 * whether the dialog is already showing, so repeated calls do nothing.
 */
package app.dev.watermark.ws_view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.dev.watermark.R;
import app.dev.watermark.util.AppUtils;

public class TPDialogConfirmYN extends AlertDialog.Builder {
    private static TPDialogConfirmYN tpDialogConfirmYN;
    private static Dialog dialog;
    private static View view;


    private TPDialogConfirmYN(Context context) {
        super(context);
    }

    public static TPDialogConfirmYN instance(Context context) {
        tpDialogConfirmYN = new TPDialogConfirmYN(context);
        view = LayoutInflater.from(context).
                inflate(R.layout.dialog_confirm_yn,
                        new CardView(context, null));
        tpDialogConfirmYN.setView(view);
        dialog = tpDialogConfirmYN.create();
        // Cancelable is left at its default here, so back can close this dialog.
        AppUtils.transparentDialog(dialog);
        return tpDialogConfirmYN;
    }

    public void dismissDialog() {
        // dismiss removes the dialog, while hideDialog only hides it so showDialog can bring it
        // back.
        dialog.dismiss();
    }

    public View getView() {
        return view;
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.hide();
    }

    public void setClicKCancel(String cancel, View.OnClickListener onClickListener) {
        TextView btnCancel = getView().findViewById(R.id.btnCancel);
        btnCancel.setText(cancel);
        btnCancel.setOnClickListener(onClickListener);
    }

    public void setClicKOk(String btnCancelName, View.OnClickListener onClickListener) {
        TextView btnCancel = getView().findViewById(R.id.btnOk);
        btnCancel.setText(btnCancelName);
        btnCancel.setOnClickListener(onClickListener);
    }

    /**
     * The text is set as given, with no HTML parsing.
     */
    public void setMessage(String message) {
        ((TextView) getView().findViewById(R.id.tvMessage)).setText(
                message);
    }

    public void showDialog() {
        // Skipped when already visible; an exception from show is printed and the dialog stays
        // hidden.
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
