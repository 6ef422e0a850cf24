/*
 * Returns a meal tag picked uniformly from all of its enum entries, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag

object MealTagRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // Adding an entry to the enum widens the pool with no change needed here.
        return MealTag.entries.random()
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
