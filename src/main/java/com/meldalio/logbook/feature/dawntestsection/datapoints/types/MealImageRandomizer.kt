package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition.MealImage
import datamodel.DataPoint
import datamodel.Meta
import java.util.UUID

internal object MealImageRandomizer : DataPointValueRandomizer {

    /**
     * Every call makes a fresh random UUID, so generated images do not share an id in practice.
     */
    override fun random(): DataPoint {
        return MealImage(
            uuid = UUID.randomUUID().toString(),
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
