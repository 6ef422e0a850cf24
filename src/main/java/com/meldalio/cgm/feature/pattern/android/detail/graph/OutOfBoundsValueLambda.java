/*
 * Yields one of two pixel sizes from a CgmOutOfBoundsIndicatorUseCase as a boxed Float on each
 * invoke. A variant of 0 returns distanceBetweenIndicatorsPx, and any other variant returns
 * triangleSizePx.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import kotlin.jvm.functions.Function0;

// Lazily computed pixel sizes of the out-of-bounds indicator; the variant selects which one.
public final class OutOfBoundsValueLambda implements Function0 {
    public final int variant;
    public final CgmOutOfBoundsIndicatorUseCase useCase;

    public OutOfBoundsValueLambda(CgmOutOfBoundsIndicatorUseCase useCase, int variant) {
        this.variant = variant;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke() {
        // Each call reads the use case again rather than caching the value, and boxes the float
        // because Function0 returns Object.
        switch (this.variant) {
            case 0:
                return Float.valueOf(CgmOutOfBoundsIndicatorUseCase.distanceBetweenIndicatorsPx(this.useCase));
            default:
                return Float.valueOf(CgmOutOfBoundsIndicatorUseCase.triangleSizePx(this.useCase));
        }
    }
}
