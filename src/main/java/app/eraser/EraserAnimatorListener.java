/*
 * Animator listener tied to a StickerView2. Start, end and cancel keep the adapter's default
 * behaviour; start and end also call getClass on the view, which throws if the view is null.
 */
package app.eraser;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EraserAnimatorListener extends AnimatorListenerAdapter {

    public EraserAnimatorListener(StickerView2 stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        stickerView.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        stickerView.getClass();
    }

    public final StickerView2 stickerView;
}
