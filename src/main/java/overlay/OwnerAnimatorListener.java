/*
 * Animator listener tied to a StyledTextView. It stores the view, but each of its four callbacks
 * does nothing, so attaching it changes no behaviour.
 */
package overlay;

import android.animation.Animator;

public final class OwnerAnimatorListener implements Animator.AnimatorListener {


    public final StyledTextView owner;

    public OwnerAnimatorListener(StyledTextView owner) {

        this.owner = owner;

    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }


}
