/*
 * Produces HbA1c values as whole numbers from 20 to 89, because nextInt excludes its upper bound.
 * Each value is converted to Float and paired with empty meta.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.HbA1c
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

object HbA1cRandomizer: DataPointValueRandomizer {
    override fun random() =
        HbA1c(Random.nextInt(20, 90).toFloat())

    override fun randomMeta() = Meta.EMPTY
}
