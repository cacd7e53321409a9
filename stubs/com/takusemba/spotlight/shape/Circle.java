// Stand-in for com.github.takusemba:spotlight 2.x's shape.Circle (not served here): a round hole of the
// given radius; targets open at once, so the duration is not used.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public class Circle implements Shape {
    private final float radius;

    public Circle(float radius, long duration) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, PointF point, Paint paint) {
        canvas.drawCircle(point.x, point.y, radius, paint);
    }
}
