package app.dev.watermark.screen.template;

import android.view.View;

/**
 * Runnable that runs one of two shake animations on a view of the given activity.
 */
public final class TemplateLogosViewTask implements Runnable {
    public final int mode;

    public final TemplateLogosActivity activity;

    public final View view;

    public TemplateLogosViewTask(TemplateLogosActivity templateLogosActivity, View view, int i) {
        this.mode = i;
        this.activity = templateLogosActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        // Mode 0 starts the shake now. Any other mode goes through the delayed shake.
        switch (this.mode) {
            case 0:
                TemplateLogosActivity.callStartShakeAnimation(this.activity, this.view);
                return;
            default:
                TemplateLogosActivity.callDelayedShakeAnimation(this.activity, this.view);
                return;
        }
    }
}
