/*
 * Runs one step of NewDrawFragment's save flow, chosen by step. startSaveTask runs step 0 on a new
 * background thread, where it crops and delivers the latest drawing. saveAndExit posts any other
 * step to the UI thread, where it dismisses the progress dialog and goes back.
 */
package app.dev.watermark.screen.draw;

import android.app.ProgressDialog;

public final class DialogTaskRunnable implements Runnable {
    public final int step;
    public final NewDrawFragment fragment;
    public final ProgressDialog dialog;

    public DialogTaskRunnable(NewDrawFragment newDrawFragment, ProgressDialog progressDialog, int i) {
        this.step = i;
        this.fragment = newDrawFragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void run() {
        int i = this.step;
        ProgressDialog progressDialog = this.dialog;
        NewDrawFragment newDrawFragment = this.fragment;
        switch (i) {
            case 0:
                newDrawFragment.saveAndExit(progressDialog);
                return;
            default:
                newDrawFragment.dismissDialogAndExit(progressDialog);
                return;
        }
    }
}
