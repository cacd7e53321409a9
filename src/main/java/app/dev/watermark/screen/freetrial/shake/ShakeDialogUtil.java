package app.dev.watermark.screen.freetrial.shake;

import android.view.View;

/**
 * The same shake as ShakeUtil for the button of a premium dialog, kept apart so that the dialog's
 * shake and the screen's shake start and stop on their own.
 */
public class ShakeDialogUtil {
    private static final ShakeUtil SHAKE = new ShakeUtil();

    public static void shakeSmoothWithPause(View view) {
        SHAKE.start(view);
    }

    public static void stopShakeSmooth() {
        SHAKE.stop();
    }
}
