/*
 * Holds one CGM reading: a required glucose concentration plus an optional trend and trend
 * direction, each null unless given.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Data class equality compares all three fields, so two readings that differ only in trend are not
 * equal.
 */
public data class CgmMeasurement(
  public val `value`: GlucoseConcentration,
  public val trend: GlucoseConcentrationTrend? = null,
  public val trendDirection: GlucoseConcentrationTrendDirection? = null,
) : DataPointValue {
  public companion object
}
