/*
 * Produces heart rate values as random integers from 40 to 159, since the upper bound of nextInt
 * is exclusive, always with empty meta.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.vitals.HeartRate
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

object HeartRateRandomizer: DataPointValueRandomizer {
    override fun random() =
        HeartRate(Random.nextInt(40, 160))

    override fun randomMeta() = Meta.EMPTY
}
