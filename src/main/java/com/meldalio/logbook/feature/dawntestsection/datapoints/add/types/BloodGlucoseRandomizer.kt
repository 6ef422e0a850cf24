/*
 * Produces a random blood glucose value and no metadata, for test data points.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.meldalio.dawn.registry.generated.diagnostic.glucose.GlucoseConcentration
import kotlin.random.Random

internal object BloodGlucoseRandomizer : DataPointValueRandomizer {
    /**
     * nextInt excludes its upper bound, so the concentration lies in 60..159 and 160 never occurs.
     */
    override fun random(): DataPointValue = BloodGlucose(
        glucose = GlucoseConcentration(Random.nextInt(from = 60, until = 160))
    )

    override fun randomMeta(): Meta = Meta.EMPTY
}
