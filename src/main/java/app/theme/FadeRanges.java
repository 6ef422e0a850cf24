/*
 * Holds three fixed CubicBezierSpec pairs, named start, mid and end, read through public fields.
 */
package app.theme;

import app.motion.CubicBezierSpec;

public final class FadeRanges {
    public final int variant;
    public final CubicBezierSpec endRange;
    public final CubicBezierSpec midRange;
    public final CubicBezierSpec startRange;

    // Every variant currently uses the same ranges.
    public FadeRanges(int variant) {
        this.variant = variant;
        // Each spec takes only constants, so the assignment order has no effect on the result.
        this.startRange = new CubicBezierSpec(0.4f, 0.0f);
        this.endRange = new CubicBezierSpec(0.85f, 1.0f);
        this.midRange = new CubicBezierSpec(0.0f, 0.15f);
    }
}
