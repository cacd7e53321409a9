/*
 * Builds a loading dialog that shows a message. It keeps the builder, view and dialog in static
 * fields that instance replaces on every call. instance must therefore run before the other
 * methods, and every object it returned earlier then refers to the newest dialog.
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

public class TPDialogLoading extends AlertDialog.Builder {
    private static TPDialogLoading tpDialogAlert;
    private static Dialog dialog;
    private static View view;


    private TPDialogLoading(Context context) {
        super(context);
    }

    public static TPDialogLoading instance(Context context) {
        tpDialogAlert = new TPDialogLoading(context);
        view = LayoutInflater.from(context).
                inflate(R.layout.dialog_loading_layout,
                        new CardView(context, null));
        tpDialogAlert.setView(view);
        dialog = tpDialogAlert.create();
        AppUtils.transparentDialog(dialog);
        return tpDialogAlert;
    }

    public View getView() {
        return view;
    }

    public void hideDialog() {
        // This dismisses the dialog, removing its window, rather than hiding it.
        dialog.dismiss();
    }

    public TPDialogLoading setMessage(String message) {
        ((TextView) getView().findViewById(R.id.tvMessage)).setText(message);
        // Returns this so the message can be set in the same chain as instance.
        return this;
    }

    public void showDialog() {
        try {
            // Any exception from show is ignored and the dialog stays unshown.
            dialog.show();
        } catch (Exception ignored) {

        }
    }
}
