package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.medication.Pill
import datamodel.DataPoint
import datamodel.Meta
import kotlin.random.Random

internal object PillRandomizer : DataPointValueRandomizer {

    override fun random(): DataPoint {
        // The name is 2 to 9 alphanumeric characters and the quantity is 1 to 4, since both upper
        // bounds are exclusive.
        val length = Random.nextInt(2, 10)
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return Pill(
            name = (1..length).map { allowedChars.random() }.joinToString(""),
            quantity = Random.nextInt(1, 5),
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
