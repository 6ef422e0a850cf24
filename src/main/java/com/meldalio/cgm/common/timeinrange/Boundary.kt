/*
 * Wraps glucose concentrations in four distinct boundary types, so that low, high, hypo and hyper
 * thresholds cannot be swapped.
 */
package com.meldalio.cgm.common.timeinrange

import com.meldalio.measurement.glucose.GlucoseConcentration

sealed interface Boundary {
    /**
     * Each inline wrapper is usually unboxed at runtime.
     */
    @JvmInline
    value class LowBoundary(val value: GlucoseConcentration) : Boundary
    @JvmInline
    value class HighBoundary(val value: GlucoseConcentration) : Boundary
    @JvmInline
    value class HypoBoundary(val value: GlucoseConcentration) : Boundary
    @JvmInline
    value class HyperBoundary(val value: GlucoseConcentration) : Boundary
}
