/*
 * A corner size fixed in dp, which the density converts to pixels regardless of the shape's size.
 */
package ui.shape;

import ui.jello2.Density;
import ui.jello2.Dp2;

public final class DpCornerSize implements CornerSize {

    public final float size;

    public DpCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float computePx(long shapeSize, Density density) {
        // The result depends only on the density, not on shapeSize.
        return density.toPx(this.size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares sizes through Dp2.areEqual, and hashCode hashes the same float.
        if ((obj instanceof DpCornerSize) && Dp2.areEqual(this.size, ((DpCornerSize) obj).size)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
