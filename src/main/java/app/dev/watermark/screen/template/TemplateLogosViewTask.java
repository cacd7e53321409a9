/*
 * Wraps a view and its TemplateLogosActivity in a Runnable so that a shake on that view can be
 * queued and run later. The mode chosen at construction picks which of two activity methods gets
 * the view.
 */
package app.dev.watermark.screen.template;

import android.view.View;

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
        // Mode 0 goes through runStartShake. Any other mode plays the shake at once.
        switch (this.mode) {
            case 0:
                this.activity.runStartShake(this.view);
                return;
            default:
                this.activity.playShakeAnimation(this.view);
                return;
        }
    }
}
