/*
 * Holds one Animator and starts it on request. setAnimator must come before start, because start
 * calls the stored animator directly.
 */
package animation;

import android.animation.Animator;
import android.app.Activity;

/**
 * Runs one prepared animator for a screen.
 */
public class DimenUtils {
    private Animator animator;

    public DimenUtils(Activity activity) {
    }

    public void setAnimator(Animator animator) {
        this.animator = animator;
    }

    public void start() {
        animator.start();
    }
}
