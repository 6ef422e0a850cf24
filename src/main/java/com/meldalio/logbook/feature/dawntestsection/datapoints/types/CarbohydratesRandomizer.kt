package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmount
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import datamodel.DataPoint
import datamodel.Meta
import kotlin.random.Random

internal object CarbohydratesRandomizer : DataPointValueRandomizer {

    override fun random(): DataPoint.Value {
        // Amount is 1 to 499 and never zero.
        return Carbohydrates(CarbohydrateAmount(Random.nextInt(1, 500)))
    }

    override fun randomMeta() = Meta.EMPTY
}
