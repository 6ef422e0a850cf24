/*
 * Produces random blood pressure values with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.vitals.BloodPressure
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object BloodPressureRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // The first argument ranges from 110 to 149 and the second from 70 to 94, because each
        // upper bound is exclusive.
        return BloodPressure(Random.nextInt(110, 150), Random.nextInt(70, 95))
    }

    override fun randomMeta() = Meta.EMPTY
}
