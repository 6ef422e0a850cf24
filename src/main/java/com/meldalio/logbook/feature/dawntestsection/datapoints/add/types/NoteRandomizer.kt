/*
 * Produces note values holding random alphanumeric text, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.context.Note

object NoteRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // Lengths run from 2 to 19 characters, each drawn from the 62 letters and digits below.
        val length = kotlin.random.Random.nextInt(2, 20)
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val text = (1..length)
            .map { chars.random() }
            .joinToString("")
        return Note(text)
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
