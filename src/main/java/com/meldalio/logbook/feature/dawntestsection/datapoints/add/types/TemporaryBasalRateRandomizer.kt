/*
 * Builds a random temporary basal rate value for test data points, wrapping a random percentage,
 * with no metadata attached.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.arithmetic.ratio.Percentage
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import kotlin.random.Random

object TemporaryBasalRateRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // Random.nextDouble(0.0, 2.5) excludes the upper bound, so the value lies in [0.0, 2.5)
        // before being narrowed to Float.
        val temporaryBasalRate = TemporaryBasalRate(Percentage(Random.nextDouble(0.0, 2.5).toFloat()))
        return temporaryBasalRate
    }

    override fun randomMeta(): Meta = Meta.EMPTY
}
