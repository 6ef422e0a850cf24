/*
 * Picks one meal tag uniformly from all entries of the MealTag enum and attaches empty meta.
 * random() throws if the enum has no entries.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta

internal object MealTagRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        return MealTag.entries.random()
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
