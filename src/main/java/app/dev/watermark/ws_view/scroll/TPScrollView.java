/*
 * Gates both touch entry points on one flag, so while it is off the view neither takes touches
 * from its children nor consumes any itself.
 */
package app.dev.watermark.ws_view.scroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view whose finger scrolling can be switched off; scrollTo still works.
 */
public class TPScrollView extends HorizontalScrollView {
    private boolean canScroll = true;

    public TPScrollView(Context context) {
        super(context);
    }

    public TPScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit keeps super from seeing the events at all while scrolling is off, so
        // it never starts a drag.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
