/*
 * Creates meal image values identified by a fresh random UUID string, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import java.util.UUID

object MealImageRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // A new random UUID on each call keeps generated image values from repeating in practice.
        return MealImage(UUID.randomUUID().toString())
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
