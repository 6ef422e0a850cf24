/*
 * Returns a ketones reading drawn uniformly from [0.0, 6.0) as a Double and narrowed to Float.
 * Meta is always empty, so each value is produced without extra items.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.glucose.Ketones
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object KetonesRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        return Ketones(
            value = Random.nextDouble(from = 0.0, until = 6.0)
                .toFloat()
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
