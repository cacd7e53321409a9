package app.dev.watermark.screen.create;

import android.view.View;

import app.dev.watermark.screen.sub_option.OptionFragment;

// Runs the callback selected by kind on the given target.
public final class CreateStaticRunnable implements Runnable {
    public final int kind;
    public final Object target;


    public CreateStaticRunnable(int i, Object obj) {
        kind = i;
        target = obj;
    }


    @Override
    public final void run() {
        // target's type depends on kind: an OnCopyListener for 0, a CreateActivityProjectTaskListener for 1, and a
        // View for every other kind.
        switch (kind) {
            case 0:
                CreateActivityOptionListener.dispatchCopySuccess((OptionFragment.OnCopyListener) target);
                return;
            case 1:
                CreateActivityProjectTaskListener.dispatchEndTask((CreateActivityProjectTaskListener) target);
                return;
            default:
                CreateActivity.invokeToggleAniLayer55((View) target);
                return;
        }
    }
}
