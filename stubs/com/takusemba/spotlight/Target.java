// Stand-in for com.github.takusemba:spotlight 2.x's Target (not served here).
package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

public class Target {
    final PointF anchor;
    final Shape shape;
    final View overlay;
    final OnTargetListener listener;

    private Target(Builder builder) {
        anchor = builder.anchor;
        shape = builder.shape;
        overlay = builder.overlay;
        listener = builder.listener;
    }

    public static class Builder {
        private PointF anchor = new PointF();
        private Shape shape;
        private View overlay;
        private OnTargetListener listener;

        public Builder setAnchor(View view) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            anchor = new PointF(location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(this);
        }
    }
}
