/*
 * Adapts a stored CgmMeasurementV1 to CgmMeasurementConformance, with each accessor reading the
 * matching property; null trends pass through unchanged.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendV1
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationV1

data class CgmMeasurementV1Conformance(
    val value: CgmMeasurementV1,
) : CgmMeasurementConformance {
    /**
     * Returns the wrapped instance, not a rebuilt copy.
     */
    override fun asLatest(): CgmMeasurementV1 = value

    override fun trend(): GlucoseConcentrationTrendV1? = value.trend
    override fun trendDirection(): GlucoseConcentrationTrendDirection? = value.trendDirection
    /**
     * Here value is the wrapped property, so value.value is its concentration.
     */
    override fun value(): GlucoseConcentrationV1 = value.value
}
