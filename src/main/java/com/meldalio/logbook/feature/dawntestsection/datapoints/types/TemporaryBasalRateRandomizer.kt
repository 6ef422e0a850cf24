/*
 * Creates a temporary basal rate whose factor is a Percentage built from a value drawn uniformly
 * from [0.0, 2.5) and narrowed to Float. Meta is always empty.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.arithmetic.ratio.Percentage
import com.meldalio.dawn.registry.generated.medication.insulin.TemporaryBasalRate
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object TemporaryBasalRateRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        return TemporaryBasalRate(
            factor = Percentage(Random.nextDouble(from = 0.0, until = 2.5).toFloat())
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
