/*
 * Handles clicks on the cancel button of the category download dialog: it dismisses the dialog and
 * raises the fragment's cancel flag, which the bulk download loop checks before each sticker.
 */
package app.dev.watermark.screen.sticker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class CancelDownloadListener implements View.OnClickListener {
    private final Dialog dialog;
    private final StickerChildFragment fragment;

    public CancelDownloadListener(StickerChildFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StickerChildFragment.cancelDownload(fragment, dialog, v);
    }
}
