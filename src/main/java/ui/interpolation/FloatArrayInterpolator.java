/*
 * Interpolator that maps input between 0 and 1 onto a table of evenly spaced samples, clamping at
 * both ends and blending linearly between neighbouring samples.
 */
package ui.interpolation;

import android.view.animation.Interpolator;

import helpers.BitUtils;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] samples;
    public final float segmentLength;

    public FloatArrayInterpolator(float[] values) {
        this.samples = values;
        // The input width of one sample step, which is 0.1 for 11 samples; the table needs at
        // least two samples.
        this.segmentLength = 1.0f / ((float) (values.length - 1));
    }

    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.samples;
        // Picks the lower sample index, and min keeps it below the last slot. With 11 samples and
        // input 0.35, position is 3, quantized is 0.3, and the fraction passed on is 0.5, between
        // samples 3 and 4.
        int position = Math.min((int) (input * ((float) (fArr.length - 1))), fArr.length - 2);
        float quantized = ((float) position) * this.segmentLength;
        float fromFloat = fArr[position];
        return BitUtils.interpolate(fArr[position + 1], fromFloat, (input - quantized) / this.segmentLength, fromFloat);
    }
}
