/*
 * Produces random heart rate values with empty metadata for test data points.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.vitals.HeartRate

object HeartRateRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // The upper bound is exclusive, so rates run from 40 to 159.
        return HeartRate(kotlin.random.Random.nextInt(40, 160))
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
