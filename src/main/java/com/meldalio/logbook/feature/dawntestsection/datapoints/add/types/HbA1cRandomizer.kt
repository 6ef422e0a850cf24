/*
 * Produces a random HbA1c value, an integer in 20..89, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import kotlin.random.Random

internal object HbA1cRandomizer : DataPointValueRandomizer {
    /**
     * The upper bound 90 is excluded by nextInt.
     */
    override fun random(): DataPointValue = HbA1c(Random.nextInt(from = 20, until = 90))

    override fun randomMeta(): Meta = Meta.EMPTY
}
