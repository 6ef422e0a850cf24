/*
 * Generates random ketone readings with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones

object KetonesRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // The double is drawn from [0.0, 6.0) and narrowed to a Float before it is wrapped.
        return Ketones(kotlin.random.Random.nextDouble(0.0, 6.0).toFloat())
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
