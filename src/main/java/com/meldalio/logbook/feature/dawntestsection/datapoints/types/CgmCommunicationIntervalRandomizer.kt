package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.CgmCommunicationInterval
import datamodel.DataPoint
import datamodel.Meta
import kotlin.random.Random

internal object CgmCommunicationIntervalRandomizer : DataPointValueRandomizer {

    override fun random(): DataPoint.Value {
        // Values 1 to 4 always fit a UByte without truncation.
        return CgmCommunicationInterval(Random.nextInt(1, 5).toUByte())
    }

    override fun randomMeta() = Meta.EMPTY
}
