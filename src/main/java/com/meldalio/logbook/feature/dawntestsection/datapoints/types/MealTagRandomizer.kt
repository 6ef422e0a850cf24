package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealTag
import datamodel.DataPoint
import datamodel.Meta

internal object MealTagRandomizer : DataPointValueRandomizer {

    override fun random(): DataPoint {
        // Picks uniformly among all enum entries, so tags added to the enum are covered without a
        // change here.
        return MealTag.entries.random()
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
