/*
 * Runnable that dispatches on type. Type 0 loads esport templates and any other value registers a
 * user through AILogoAPI, with both paths receiving the same DataCallback.
 */
package app.task;

import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.screen.ai_logo.AILogoAPI;
import app.net.esport.EsportTemplateLoader;

public final class TaskRunnable implements Runnable {

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                EsportTemplateLoader.loadTemplates(target);
                break;
            }
            // Every type other than 0, negatives included, takes this branch.
            default: {
                AILogoAPI.runRegisterUser(target);
                break;
            }
        }
    }

    public final DataCallback target;
    public final int type;

    public TaskRunnable(final DataCallback callback, final int i) {
        this.type = i;
        this.target = callback;
    }
}
