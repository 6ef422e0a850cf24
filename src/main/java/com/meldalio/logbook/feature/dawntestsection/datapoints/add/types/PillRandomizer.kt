/*
 * Produces pill values with a random alphanumeric name and a small random integer, with empty
 * metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.medication.Pill

object PillRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // The name has 2 to 9 characters, and the second Pill argument ranges from 1 to 4.
        val length = kotlin.random.Random.nextInt(2, 10)
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val text = (1..length)
            .map { chars.random() }
            .joinToString("")
        return Pill(text, kotlin.random.Random.nextInt(1, 5))
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
