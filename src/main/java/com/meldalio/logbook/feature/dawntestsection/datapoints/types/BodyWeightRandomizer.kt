/*
 * Produces body weight values with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.registry.generated.diagnostic.bodymeasurement.BodyWeight
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object BodyWeightRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // The weight is a whole number from 50 to 119, because nextInt never returns 120, and it
        // is passed on as a Float.
        val weight = Random.nextInt(50, 120).toFloat()
        return BodyWeight(weight)
    }

    override fun randomMeta() = Meta.EMPTY
}
