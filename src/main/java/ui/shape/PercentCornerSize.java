/*
 * A corner size given as a percentage of the shape's smaller side, checked on construction to lie
 * between 0 and 100.
 */
package ui.shape;

import ui.jello2.Density;
import geometry.Size;
import validation.Validation;

public final class PercentCornerSize implements CornerSize {

    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Out-of-range values are reported through Validation.fail, which runs after the field has
        // been set.
        if (percent < 0.0f || percent > 100.0f) {
            Validation.fail("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float computePx(long shapeSize, Density density) {
        // For example, 25 percent of a shape whose smaller side is 200 px gives 0.25 * 200 = 50
        // px.
        return (this.percent / 100.0f) * Size.minDimension(shapeSize);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
