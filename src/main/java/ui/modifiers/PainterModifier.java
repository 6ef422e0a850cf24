/*
 * A layout-and-draw modifier node sizes and paints an i2.c_2 painter. Sizes travel as packed longs
 * holding two floats. computeScaledSize derives the constraints used both for measuring and for
 * the four intrinsic-size queries. When sizeToIntrinsics is on and the painter reports a specified
 * size, those constraints follow the painter's intrinsic size scaled by contentScale. draw scales
 * the same way against the draw area, aligns the result, translates, paints with alpha and
 * colorFilter, and restores the translation.
 */
package ui.modifiers;

import e2.u_2;

import ku.y_2;

import u2.e1_2;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import u2.w0_2;
import u2.x0_2;

import w2.i0_2;
import w2.q0_2;
import w2.x_2;

public final class PainterModifier extends x1.p_2 implements x_2, w2.o_2 {
    public x1.d_2 alignment;
    public float alpha;
    public u_2 colorFilter;
    public u2.k contentScale;
    public i2.c_2 painter;
    /**
     * When false, or when the painter reports the unspecified size, measurement follows the
     * constraints alone.
     */
    public boolean sizeToIntrinsics;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    // Sizes are packed with the width in the high 32 bits and the height in the low 32 bits;
    // 9205357640488583168L is the size with NaN in both halves.
    public static boolean isHeightFinite(long packedSize) {
        // Float 2139095040 is the raw bit pattern of positive infinity. Clearing the sign bit and
        // comparing below it accepts only finite heights, rejecting infinities and NaN.
        if (!d2.e_2.a(packedSize, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize & 4294967295L))) & Integer.MAX_VALUE) < 2139095040) {
            return true;
        }
        return false;
    }

    public static boolean isWidthFinite(long packedSize) {
        // Same test on the width half, which is taken from the high 32 bits with an arithmetic
        // shift.
        if (!d2.e_2.a(packedSize, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packedSize >> 32))) & Integer.MAX_VALUE) < 2139095040) {
            return true;
        }
        return false;
    }

    public final long computeScaledSize(long constraints) {
        boolean hasBoundedSize;
        boolean hasFixedSize;
        int width;
        int height;
        if (u3.a_2.e(constraints) && u3.a_2.d(constraints)) {
            hasBoundedSize = true;
        } else {
            hasBoundedSize = false;
        }
        if (u3.a_2.g(constraints) && u3.a_2.f(constraints)) {
            hasFixedSize = true;
        } else {
            hasFixedSize = false;
        }
        // This reads as (!intrinsic && bounded) || fixed. Fixed constraints therefore skip the
        // painter even when intrinsics are used, and the constraints are rebuilt from u3.a_2.i and
        // h.
        if (!useIntrinsicSize() && hasBoundedSize || hasFixedSize) {
            return u3.a_2.b(constraints, u3.a_2.i(constraints), 0, u3.a_2.h(constraints), 0, 10);
        }
        // A non-finite painter dimension falls back to the corresponding value from u3.a_2.k or j
        // of the constraints.
        long intrinsicSize = this.painter.g();
        if (isWidthFinite(intrinsicSize)) {
            width = Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32)));
        } else {
            width = u3.a_2.k(constraints);
        }
        if (isHeightFinite(intrinsicSize)) {
            height = Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)));
        } else {
            height = u3.a_2.j(constraints);
        }
        int constrainedWidth = u3.b_2.g(width, constraints);
        int constrainedHeight = u3.b_2.f(height, constraints);
        long scaledSize = ((long) Float.floatToRawIntBits(constrainedWidth) << 32) | (4294967295L & Float.floatToRawIntBits(constrainedHeight));
        if (useIntrinsicSize()) {
            // The source size prefers the painter's finite dimensions and otherwise uses the
            // constrained value.
            float srcWidth = !isWidthFinite(this.painter.g()) ? Float.intBitsToFloat((int) (scaledSize >> 32)) : Float.intBitsToFloat((int) (this.painter.g() >> 32));
            float srcHeight = !isHeightFinite(this.painter.g()) ? Float.intBitsToFloat((int) (scaledSize & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.g() & 4294967295L));
            long srcSize = ((long) Float.floatToRawIntBits(srcWidth) << 32) | (Float.floatToRawIntBits(srcHeight) & 4294967295L);
            // A zero constrained width or height yields size 0 without consulting contentScale.
            if (Float.intBitsToFloat((int) (scaledSize >> 32)) == 0.0f || Float.intBitsToFloat((int) (scaledSize & 4294967295L)) == 0.0f) {
                scaledSize = 0L;
            } else {
                scaledSize = e1_2.g(srcSize, this.contentScale.a(srcSize, scaledSize));
            }
        }
        // The scaled size is rounded, clamped into the constraints again and written back through
        // u3.a_2.b.
        return u3.a_2.b(constraints, u3.b_2.g(Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))), constraints), 0, u3.b_2.f(Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))), constraints), 0, 10);
    }

    @Override
    public void draw(g2.c_2 scope) {
        float srcWidth;
        float srcHeight;
        // A non-finite painter dimension is replaced by the draw area's size from drawContext.c().
        long intrinsicSize = this.painter.g();
        if (isWidthFinite(intrinsicSize)) {
            srcWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
        } else {
            srcWidth = Float.intBitsToFloat((int) (((i0_2) scope).a.c() >> 32));
        }
        if (isHeightFinite(intrinsicSize)) {
            srcHeight = Float.intBitsToFloat((int) (intrinsicSize & 4294967295L));
        } else {
            srcHeight = Float.intBitsToFloat((int) (((i0_2) scope).a.c() & 4294967295L));
        }
        long drawSize = (Float.floatToRawIntBits(srcHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(srcWidth) << 32);
        i0_2 drawScope = (i0_2) scope;
        g2.b_2 drawContext = drawScope.a;
        // An empty draw area gives a zero draw size instead of asking contentScale to scale toward
        // nothing.
        if (Float.intBitsToFloat((int) (drawContext.c() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawContext.c() & 4294967295L)) == 0.0f) {
            drawSize = 0;
        } else {
            long c = drawContext.c();
            drawSize = e1_2.g(drawSize, this.contentScale.a(drawSize, c));
        }
        // Both sizes are rounded to ints and repacked, because alignment works on integer sizes.
        long roundedDrawSize = ((long) Math.round(Float.intBitsToFloat((int) (drawSize >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (drawSize & 4294967295L))) & 4294967295L);
        long roundedAvailableSize = ((long) Math.round(Float.intBitsToFloat((int) (drawContext.c() >> 32))) << 32) | (Math.round(Float.intBitsToFloat((int) (drawContext.c() & 4294967295L))) & 4294967295L);
        long offset = this.alignment.a(roundedDrawSize, roundedAvailableSize, drawScope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((yh.c_2) drawContext.b.c).y(dx, dy);
        try {
            this.painter.f((i0_2) scope, drawSize, this.alpha, this.colorFilter);
        } finally {
            ((yh.c_2) drawContext.b.c).y(-dx, -dy);
        }
        // a() runs after the translation is undone, so it uses the original origin.
        drawScope.a();
    }

    @Override
    public int G(q0_2 scope, Measurable measurable, int size) {
        // The width query builds constraints from size with mask 7. The result is never below the
        // wrapped measurable's own answer.
        if (useIntrinsicSize()) {
            long constraints = computeScaledSize(u3.b_2.b(0, 0, 0, size, 7));
            int intrinsic = measurable.J(size);
            return Math.max(u3.a_2.k(constraints), intrinsic);
        }
        return measurable.J(size);
    }

    @Override
    public w0_2 b(x0_2 scope, Measurable measurable, long constraints) {
        // The child is measured under the scaled constraints and placed by b2.p_2 at the
        // placeable's own width and height.
        Placeable placeable = measurable.O(computeScaledSize(constraints));
        int width = placeable.a;
        int height = placeable.b;
        b2.p_2 placementBlock = new b2.p_2(placeable, 0);
        return scope.Q(width, height, y_2.a, placementBlock);
    }

    @Override
    public int f0(q0_2 scope, Measurable measurable, int size) {
        if (useIntrinsicSize()) {
            long constraints = computeScaledSize(u3.b_2.b(0, 0, 0, size, 7));
            int intrinsic = measurable.G(size);
            return Math.max(u3.a_2.k(constraints), intrinsic);
        }
        return measurable.G(size);
    }

    @Override
    public int p(q0_2 scope, Measurable measurable, int size) {
        if (useIntrinsicSize()) {
            // Height queries build constraints with mask 13, and the maximum is taken against
            // u3.a_2.j instead of k.
            long constraints = computeScaledSize(u3.b_2.b(0, size, 0, 0, 13));
            int intrinsic = measurable.y(size);
            return Math.max(u3.a_2.j(constraints), intrinsic);
        }
        return measurable.y(size);
    }

    @Override
    public final int v0(q0_2 scope, Measurable measurable, int size) {
        if (useIntrinsicSize()) {
            long constraints = computeScaledSize(u3.b_2.b(0, size, 0, 0, 13));
            int intrinsic = measurable.b(size);
            return Math.max(u3.a_2.j(constraints), intrinsic);
        }
        return measurable.b(size);
    }

    public final boolean useIntrinsicSize() {
        // 9205357640488583168L is the packed all-NaN size, meaning the painter has no intrinsic
        // size.
        if (this.sizeToIntrinsics && this.painter.g() != 9205357640488583168L) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
