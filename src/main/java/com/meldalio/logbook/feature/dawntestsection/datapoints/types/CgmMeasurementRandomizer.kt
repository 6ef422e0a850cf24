/*
 * Produces CGM measurements with a narrow concentration band, an optional trend and a random trend
 * direction, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrend
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentrationTrendDirection
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object CgmMeasurementRandomizer : DataPointValueRandomizer {

    /**
     * The concentration runs from 80 to 119. When a trend is present, it is a Float in [0, 1). The
     * direction is drawn separately from the trend, so a direction is set even when the trend is
     * null.
     */
    override fun random(): DataPointValue = CgmMeasurement(
        value = GlucoseConcentration(Random.nextInt(80, 120).toFloat()),
        // No trend with a 50/50 chance
        trend = if (Random.nextBoolean()) null else GlucoseConcentrationTrend(Random.nextFloat()),
        trendDirection = GlucoseConcentrationTrendDirection.entries.random(),
    )

    override fun randomMeta() = Meta.EMPTY
}
