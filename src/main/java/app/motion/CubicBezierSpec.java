/*
 * Value type for a cubic Bézier easing spec that stores only the two x control points. Equality,
 * hashing and the text form treat the y points as the constants 0.0 and 1.0, so two specs match
 * exactly when their x values do.
 */
package app.motion;

import app.util.BitUtils;

// The y control points are fixed at 0 and 1.
public final class CubicBezierSpec {
    public final float xFirstControlPoint;
    public final float xSecondControlPoint;

    public CubicBezierSpec(float f, float f2) {
        this.xFirstControlPoint = f;
        this.xSecondControlPoint = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CubicBezierSpec)) {
            return false;
        }
        CubicBezierSpec cubicBezierSpec = (CubicBezierSpec) obj;
        // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, and the constant y
        // comparisons are always true.
        return Float.compare(this.xFirstControlPoint, cubicBezierSpec.xFirstControlPoint) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.xSecondControlPoint, cubicBezierSpec.xSecondControlPoint) == 0 && Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f) + BitUtils.mixFloat(BitUtils.mixFloat(Float.hashCode(this.xFirstControlPoint) * 31, 0.0f, 31), this.xSecondControlPoint, 31);
    }

    @Override
    public final String toString() {
        return "CubicBezierSpecs(xFirstControlPoint=" + this.xFirstControlPoint + ", yFirstControlPoint=0.0, xSecondControlPoint=" + this.xSecondControlPoint + ", ySecondControlPoint=1.0)";
    }
}
