/*
 * Produces CGM communication interval values with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object CgmCommunicationIntervalRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // Only the values 1 to 4 are produced, and they fit in a UByte, so the conversion never
        // wraps.
        return CgmCommunicationInterval(Random.nextInt(1, 5).toUByte())
    }

    override fun randomMeta() = Meta.EMPTY
}
