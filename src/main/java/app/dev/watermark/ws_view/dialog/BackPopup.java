/*
 * Bottom sheet dialog that runs the normal back-press handling first and then reports the back
 * press to the one listener set through setOnPopupListener.
 */
package app.dev.watermark.ws_view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BackPopup extends BottomSheetDialog {
    OnPopupListener onPopupListener;

    public BackPopup(@NonNull Context context) {
        super(context, 0);
    }


    public BackPopup(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public BackPopup(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The listener is called with no null check, so it must be set before the user can press
        // back.
        onPopupListener.onBackPress();
    }

    public void setOnPopupListener(OnPopupListener onPopupListener) {
        this.onPopupListener = onPopupListener;
    }

    public interface OnPopupListener {
        void onBackPress();
    }
}
