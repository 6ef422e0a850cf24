/*
 * Adapts two pixel computations of OutOfBoundsIndicatorProvider to a Kotlin no-argument function.
 * The stored kind picks which static helper invoke calls with the stored provider, and the float
 * result is boxed because Function0 returns Object.
 */
package com.meldalio.logbook.common.graph.outofbounds;

import kotlin.jvm.functions.Function0;

public final class OutOfBoundsValueSupplier implements Function0 {

    // 0 selects the triangle size, any other value the distance between indicators
    public final int kind;
    public final OutOfBoundsIndicatorProvider provider;

    public OutOfBoundsValueSupplier(OutOfBoundsIndicatorProvider outOfBoundsIndicatorProvider, int i) {
        this.kind = i;
        this.provider = outOfBoundsIndicatorProvider;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke recomputes. A kind of 1 and a kind of 7 both reach the
        // default branch.
        switch (this.kind) {
            case 0:
                return Float.valueOf(OutOfBoundsIndicatorProvider.convertTriangleShapeSizeToPx(this.provider));
            default:
                return Float.valueOf(OutOfBoundsIndicatorProvider.computeDistanceBetweenIndicatorsPx(this.provider));
        }
    }
}
