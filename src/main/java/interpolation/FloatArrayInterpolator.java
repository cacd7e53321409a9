/*
 * Maps animation progress through evenly spaced samples. An input at or past either end returns
 * exactly 0 or 1. Any other input finds its pair of neighbouring samples and its fraction between
 * them, and passes these with the lower sample to subtractMultiplyAdd.
 */
package interpolation;

import android.view.animation.Interpolator;

import androidx.appcompat.widget.o4_2;

public abstract class FloatArrayInterpolator implements Interpolator {
    private final float mStepSize;
    private final float[] mValues;

    public FloatArrayInterpolator(float[] values) {
        this.mValues = values;
        // Needs at least two values. The step is the input gap between samples, so five values
        // give a step of 0.25.
        this.mStepSize = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.mValues;
        // For five values and an input of 0.6: index = min(2, 3) = 2, offset = 0.5, and the
        // fraction is (0.6 - 0.5) / 0.25 = 0.4. The min keeps index + 1 inside the array.
        int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float stepSize = this.mStepSize;
        float offset = index * stepSize;
        float[] lookup = this.mValues;
        float start = lookup[index];
        return o4_2.subtractMultiplyAdd(lookup[index + 1], start, (input - offset) / stepSize, start);
    }
}
