/*
 * Generates a random body weight in whole kilograms, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import kotlin.random.Random

internal object BodyWeightRandomizer : DataPointValueRandomizer {
    /**
     * Kilograms range over 50..119, since the upper bound of nextInt is exclusive.
     */
    override fun random(): DataPointValue = BodyWeight(
        kilograms = Random.nextInt(from = 50, until = 120)
    )

    override fun randomMeta(): Meta = Meta.EMPTY
}
