/*
 * Creates a random carbohydrate amount with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.CarbohydrateAmount
import com.meldalio.dawn.registry.generated.diagnostic.nutrition.Carbohydrates
import kotlin.random.Random

internal object CarbohydratesRandomizer : DataPointValueRandomizer {
    /**
     * The arguments are named, so their reversed order still means from 1 until 500; the amount is
     * 1..499 and never zero.
     */
    override fun random(): DataPointValue = Carbohydrates(
        amount = CarbohydrateAmount(Random.nextInt(until = 500, from = 1))
    )

    override fun randomMeta(): Meta = Meta.EMPTY
}
