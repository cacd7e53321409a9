/*
 * Button that repeats while held. On touch down it reports down() and starts a polling loop every
 * 10 ms. The loop calls pressing() once on its first tick, then on every tick once the press has
 * lasted over 500 ms. Touch up or cancel stops the loop and reports up(). setClickListener must be
 * called before the first touch, since the touch handling calls the listener directly.
 */
package app.dev.watermark.ws_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

public class ButtonLongPress extends AppCompatImageButton {
    ClickListener clickListener;
    boolean isDow = false;
    public long time = 0L;
    boolean theFirstPress = true;

    Runnable onPress = new Runnable() {
        @Override
        public void run() {
            if(isDow) {
                if(theFirstPress) {
                    theFirstPress = false;
                    clickListener.pressing();
                }
                // time holds the moment of touch down; e.g. a press held for 600 ms fires
                // pressing() on each 10 ms tick from about the 500 ms mark.
                if(System.currentTimeMillis() - time > 500) {
                    clickListener.pressing();
                }
                // The runnable reposts itself only while isDow is set, so clearing isDow on up or
                // cancel ends the loop at the next tick.
                postDelayed(this,10);
            }
        }
    };


    public ButtonLongPress(Context context) {
        super(context, null);
    }

    public ButtonLongPress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonLongPress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDow = false;
                clickListener.up();
                time = 0L;
                theFirstPress = true;
                break;
            case MotionEvent.ACTION_DOWN:
                isDow = true;
                time = System.currentTimeMillis();
                run();
                clickListener.down();
                break;

        }
        return super.onTouchEvent(motionEvent);
    }

    public void run() {
        postDelayed(onPress, 10);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void pressing();

        void down();

        void up();
    }
}
