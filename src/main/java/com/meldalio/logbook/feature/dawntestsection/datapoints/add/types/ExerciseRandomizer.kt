/*
 * Produces an exercise whose description is a random alphanumeric string, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.activity.Exercise
import kotlin.random.Random

internal object ExerciseRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // The length is 2..19 characters, each picked from 62 letters and digits.
        val size = Random.nextInt(from = 2, until = 20)
        val alphabet = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // An empty separator joins the characters directly, giving something like "aZ7".
        val description = List(size) { alphabet.random() }.joinToString("")
        return Exercise(description)
    }

    override fun randomMeta(): Meta = Meta.EMPTY
}
