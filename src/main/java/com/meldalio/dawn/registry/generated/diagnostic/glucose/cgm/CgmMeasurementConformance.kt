package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendV1
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1

/**
 * Conformance to the cgm data type 'CgmMeasurement'.
 */
interface CgmMeasurementConformance {
    fun value(): GlucoseConcentrationV1
    /**
     * Trend and direction are nullable independently. asLatest passes nulls through unchanged, so
     * a measurement may carry either, both or neither.
     */
    fun trend(): GlucoseConcentrationTrendV1?
    fun trendDirection(): GlucoseConcentrationTrendDirection?

    /**
     * Builds the latest version from this conformance's values.
     */
    fun asLatest(): CgmMeasurementV1 = CgmMeasurementV1(value(), trend(), trendDirection())
}
