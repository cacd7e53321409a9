// Stand-in for com.github.takusemba:spotlight 2.x's Spotlight (not served here): lays a tinted layer over
// the activity with a hole at the current target and its overlay view, and moves through the
// targets without animating.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class Spotlight {
    private final Layer layer;
    private final List<Target> targets;
    private final ViewGroup container;
    private final OnSpotlightListener listener;
    private int current = -1;

    private Spotlight(Layer layer, List<Target> targets, ViewGroup container, OnSpotlightListener listener) {
        this.layer = layer;
        this.targets = targets;
        this.container = container;
        this.listener = listener;
    }

    public void start() {
        container.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) {
            listener.onStarted();
        }
        show(0);
    }

    public void next() {
        show(current + 1);
    }

    public void finish() {
        layer.removeAllViews();
        container.removeView(layer);
        if (listener != null) {
            listener.onEnded();
        }
    }

    private void show(int index) {
        if (current >= 0 && targets.get(current).listener != null) {
            targets.get(current).listener.onEnded();
        }
        if (index >= targets.size()) {
            finish();
            return;
        }
        current = index;
        Target target = targets.get(index);
        layer.target = target;
        layer.removeAllViews();
        if (target.overlay != null) {
            if (target.overlay.getParent() != null) {
                ((ViewGroup) target.overlay.getParent()).removeView(target.overlay);
            }
            layer.addView(target.overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        layer.invalidate();
        if (target.listener != null) {
            target.listener.onStarted();
        }
    }

    private static class Layer extends FrameLayout {
        private final Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int color;
        Target target;

        Layer(Context context, int color) {
            super(context);
            this.color = color;
            hole.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(color);
            if (target != null && target.shape != null) {
                target.shape.draw(canvas, target.anchor, hole);
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private List<Target> targets;
        private int backgroundColorRes;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets = targets;
            return this;
        }

        /**
         * The duration is ignored in this stub, as is the interpolator, unlike the library, which
         * uses them to time its fades between targets.
         */
        public Builder setDuration(long duration) {
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            backgroundColorRes = colorRes;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            int color = backgroundColorRes == 0 ? 0xCC000000 : activity.getResources().getColor(backgroundColorRes, activity.getTheme());
            return new Spotlight(new Layer(activity, color), targets,
                    (ViewGroup) activity.getWindow().getDecorView(), listener);
        }
    }
}
