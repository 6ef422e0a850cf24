/*
 * Produces carbohydrate values wrapped in CarbohydrateAmount, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmount
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object CarbohydratesRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // The amount is a whole number from 1 to 499, because the upper bound of 500 is exclusive,
        // so zero is never produced.
        return Carbohydrates(CarbohydrateAmount(Random.nextInt(1, 500).toFloat()))
    }

    override fun randomMeta() = Meta.EMPTY
}
