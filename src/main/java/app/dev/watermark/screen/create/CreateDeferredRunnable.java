package app.dev.watermark.screen.create;

import app.dev.watermark.data.remote.pixa.PixaModel;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

// Runs the callback selected by kind with a single payload.
public final class CreateDeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /** Single payload (String msg, PixaModel key or TextTouchCanvas view). */
    public final Object arg;


    /**
     * Unlike ActionRunnable, kind is the first argument here.
     */
    public CreateDeferredRunnable(int i, Object obj, Object obj2) {
        kind = i;
        target = obj;
        arg = obj2;
    }


    @Override
    public final void run() {
        // target must be a CreateActivityDownloadListener only for kind 0 and a CreateActivity for every other
        // kind; arg must match the cast in that branch.
        switch (kind) {
            case 0:
                CreateActivityDownloadListener.dispatchError((CreateActivityDownloadListener) target, (String) arg);
                return;
            case 1:
                CreateActivity.invokeCopyText2((CreateActivity) target, (TextTouchCanvas) arg);
                return;
            default:
                CreateActivity.runDownloadPixa((CreateActivity) target, (PixaModel) arg);
                return;
        }
    }
}
