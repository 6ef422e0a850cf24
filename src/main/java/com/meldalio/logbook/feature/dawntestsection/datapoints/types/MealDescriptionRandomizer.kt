/*
 * Creates a meal description whose content is a random alphanumeric string. Meta is always empty.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescription
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object MealDescriptionRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // The upper bound is exclusive, so the content has 2 to 19 characters, each drawn from the
        // 62 letters and digits.
        val length = Random.nextInt(2, 20)
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return MealDescription(
            content = (1..length).map { allowedChars.random() }.joinToString(""),
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
