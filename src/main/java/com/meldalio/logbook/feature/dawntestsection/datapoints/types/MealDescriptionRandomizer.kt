package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.nutrition.MealDescription
import datamodel.DataPoint
import datamodel.Meta
import kotlin.random.Random

internal object MealDescriptionRandomizer : DataPointValueRandomizer {

    override fun random(): DataPoint {
        // The upper bound is exclusive, so the text is 2 to 19 characters long. Each character is
        // one of 62 ASCII letters and digits.
        val length = Random.nextInt(2, 20)
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return MealDescription(
            text = (1..length).map { allowedChars.random() }.joinToString(""),
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
