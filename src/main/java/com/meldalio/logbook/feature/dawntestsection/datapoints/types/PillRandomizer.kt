/*
 * Creates a pill entry with a random alphanumeric name and a whole-number amount. Meta is always
 * empty.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.medication.Pill
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object PillRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // Both upper bounds are exclusive, so names have 2 to 9 characters and the amount is 1, 2,
        // 3 or 4, converted to Float.
        val length = Random.nextInt(2, 10)
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return Pill(
            name = (1..length).map { allowedChars.random() }.joinToString(""),
            amount = Random.nextInt(1, 5).toFloat(),
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
