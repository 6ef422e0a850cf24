/*
 * Creates a meal image value identified by a freshly generated random UUID string, so ids from
 * separate calls are distinct with overwhelming likelihood. Meta is always empty.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import java.util.UUID

internal object MealImageRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        return MealImage(
            id = UUID.randomUUID().toString(),
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
