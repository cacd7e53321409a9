/*
 * Packs a target, an argument and a type code into a Runnable so a callback can run later, for
 * example from a Handler. Type 0 passes the argument to onSuccess as a TemplateResponse, type 1
 * ends a project task with it, and any other type fails the task with it.
 */
package app.dev.watermark.screen.template;

import app.dev.watermark.data.remote.template.TemplateResponse;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((TemplateResponseCallback) this.target).onSuccess((TemplateResponse) this.argument);
                return;
            case 1:
                ((TemplateProjectTaskListener) this.target).onEndTask(this.argument);
                return;
            // Every type other than 0 and 1 lands here, so the argument must be a String or the
            // cast throws ClassCastException.
            default:
                ((TemplateProjectTaskListener) this.target).onFailTask((String) this.argument);
                return;
        }
    }
}
