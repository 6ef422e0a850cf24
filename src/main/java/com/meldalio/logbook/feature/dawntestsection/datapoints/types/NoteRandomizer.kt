/*
 * Creates a note whose content is a random alphanumeric string, with empty meta.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.context.Note
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object NoteRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        // The upper bound is exclusive, so lengths run from 2 to 19, and characters come from the
        // 62 letters and digits.
        val length = Random.nextInt(2, 20)
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return Note(
            content = (1..length).map { allowedChars.random() }.joinToString(""),
        )
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }
}
