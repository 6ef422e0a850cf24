/*
 * Acts as a layout modifier node whose size depends on one boolean fixed at construction. It
 * obtains a Placeable from the measurable using the incoming constraint value j, then passes
 * measureScope.f0 either the two values read from that placeable or 0 and 0. The same mu.x_2.a
 * value goes into both calls. equals and hashCode read only that boolean.
 */
package app.picker;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

public final class ConditionalSizeModifier extends x2.k0_2 implements u2.g0_2 {
    public final boolean fillBounds;

    public ConditionalSizeModifier(boolean fillBounds) {
        this.fillBounds = fillBounds;
    }

    @Override // u2.g0_2
    public final u2.w0_2 b(u2.x0_2 measureScope, Measurable measurable, long j) {
        boolean fill = this.fillBounds;
        mu.x_2 alignmentLines = mu.x_2.a;
        // The child is handled with the constraints j before the flag is checked, so both branches
        // pay for it.
        Placeable placeable = measurable.P(j);
        if (fill) {
            return measureScope.f0(placeable.a, placeable.b, alignmentLines, new a1.w_2(placeable, 7));
        }
        // Without filling, the layout reports a zero size.
        return measureScope.f0(0, 0, alignmentLines, new d1.d5(13));
    }

    @Override
    public final boolean equals(Object o) {
        ConditionalSizeModifier other;
        if (o instanceof ConditionalSizeModifier) {
            other = (ConditionalSizeModifier) o;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        // Equality rests on the flag alone, matching hashCode, which also hashes only the flag.
        if (this.fillBounds != other.fillBounds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fillBounds);
    }
}
