/*
 * Builds a non-cancelable confirmation dialog from an inflated layout with a message and two
 * labelled buttons. instance must run first: it creates the builder, view and dialog and stores
 * them in static fields that the other methods read. Because those fields are static, each
 * instance call replaces them, and every object returned earlier then works on the newest dialog
 * and view.
 */
package app.dev.watermark.ws_view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.dev.watermark.R;
import app.dev.watermark.util.AppUtils;

public class TPDialogConfirm extends AlertDialog.Builder {
    private static TPDialogConfirm tpDialogConfirmYN;
    private static Dialog dialog;
    private static View view;


    private TPDialogConfirm(Context context) {
        super(context);
    }

    public static TPDialogConfirm instance(Context context) {
        tpDialogConfirmYN = new TPDialogConfirm(context);
        view = LayoutInflater.from(context).
                inflate(R.layout.dialog_confirm_layout,
                        new CardView(context, null));
        tpDialogConfirmYN.setView(view);
        dialog = tpDialogConfirmYN.create();
        // With cancel off, back and outside taps do not close it; only the button listeners or
        // hideDialog do.
        dialog.setCancelable(false);
        AppUtils.transparentDialog(dialog);
        return tpDialogConfirmYN;
    }

    public View getView() {
        return view;
    }

    public void hideDialog() {
        // hide keeps the dialog attached, so showDialog can display the same one again.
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
     * The message is parsed as HTML, so tags such as <b> are rendered and a literal < must be
     * escaped.
     */
    public void setMessage(String message) {
        ((TextView) getView().findViewById(R.id.tvMessage)).setText(Html.fromHtml(message));
    }

    public void showDialog() {
        try {
            // Any exception from show is dropped, leaving the dialog unshown with no report.
            dialog.show();
        } catch (Exception e) {

        }
    }
}
