package app.dev.watermark.screen.freetrial.shake;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Shakes one button of a premium screen: a short left-right wiggle, a pause, and again, until
 * stopShakeSmooth. Starting it on another view stops the previous one.
 */
public class ShakeUtil {
    private static final ShakeUtil SHAKE = new ShakeUtil();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ObjectAnimator animator;
    private Runnable loop;

    ShakeUtil() {
    }

    public static void shakeSmoothWithPause(View view) {
        SHAKE.start(view);
    }

    public static void stopShakeSmooth() {
        SHAKE.stop();
    }

    void start(View view) {
        stop();
        if (view == null) return;
        float dx = 6 * view.getResources().getDisplayMetrics().density;
        animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, dx, -dx, dx, -dx, 0);
        animator.setDuration(600);
        loop = new Runnable() {
            @Override
            public void run() {
                animator.start();
                handler.postDelayed(this, 2000);
            }
        };
        handler.post(loop);
    }

    void stop() {
        if (loop != null) handler.removeCallbacks(loop);
        if (animator != null) animator.cancel();
        loop = null;
        animator = null;
    }
}
