/*
 * Holds one glucose reading as a DataPointValue: a required GlucoseConcentration plus an optional
 * trend and trend direction, each of which may be null on its own. The empty companion object
 * gives extensions a place to attach.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection

public data class CgmMeasurement(
    public val value: GlucoseConcentration,
    public val trend: GlucoseConcentrationTrend?,
    public val trendDirection: GlucoseConcentrationTrendDirection?,
) : DataPointValue {
    public companion object;
}
