/*
 * Routes ValueAnimator updates to one of eight handlers, chosen by a numeric type fixed at
 * construction. Each handler gets the stored target cast to the class that type expects. Types 0
 * to 6 forward to static methods on other view and fragment classes. Any other value treats the
 * target as a StickerView2 and grows its touch rectangle.
 */
package overlay;

import android.animation.ValueAnimator;
import android.widget.SeekBar;

import app.dev.watermark.screen.splash.view.ShineButton;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.ws_view.seekbar.StartPointSeekBar;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextCanvas;
import app.eraser.StickerView2;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;


    public AnimatorUpdateDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;

    }


    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The target must be of the class that matches type, or the cast throws ClassCastException
        // on the first frame.
        switch (type) {
            case 0:
                StyledTextView.updateTouchRect((StyledTextView) target, valueAnimator);
                break;
            case 1:
                ShineButton.onAnimatorUpdate((ShineButton) target, valueAnimator);
                break;
            case 2:
                OptionFragment.forwardStartPointAnimation92((StartPointSeekBar) target, valueAnimator);
                break;
            case 3:
                OptionFragment.dispatchSeekBarProgress((SeekBar) target, valueAnimator);
                break;
            case 4:
                OptionFragment.forwardPipViewAnimation90((OptionFragment) target, valueAnimator);
                break;
            case 5:
                StickerView.updateAnimationRect((StickerView) target, valueAnimator);
                break;
            case 6:
                TextCanvas.handleAnimationUpdate((TextCanvas) target, valueAnimator);
                break;
            default: {
                // Grow the touch rectangle around the sticker bitmap by the animated value
                StickerView2 stickerView = (StickerView2) target;
                // Assumes a float animator such as ValueAnimator.ofFloat. Any other value type
                // makes this unboxing cast fail.
                float value = (Float) valueAnimator.getAnimatedValue();
                // With a value of 12 on a 200×100 bitmap, the rectangle becomes left and top -12,
                // right 212 and bottom 112.
                stickerView.touchReactTop = stickerView.touchReactLeft = -value;
                stickerView.touchReactRight = stickerView.stickerBitmap.getWidth() + value;
                stickerView.touchReactBottom = stickerView.stickerBitmap.getHeight() + value;
                stickerView.updateCoordinates();
                stickerView.postInvalidate();
                break;
            }
        }
    }




}
