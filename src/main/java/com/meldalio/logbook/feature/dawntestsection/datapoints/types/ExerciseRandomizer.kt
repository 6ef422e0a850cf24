/*
 * Produces random Exercise data point values with empty metadata, each one a random alphanumeric
 * string.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.diagnostic.activity.Exercise

import kotlin.random.Random

object ExerciseRandomizer : DataPointValueRandomizer {

    override fun randomMeta(): Meta = Meta.EMPTY

    override fun random(): DataPointValue {
        // The upper bound is exclusive, so the length runs from 2 to 19 characters.
        val length = Random.nextInt(2, 20)
        // The pool holds letters of both cases and the digits, and each character is picked with
        // repeats allowed.
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return Exercise(
            (1..length).map {
                chars.random()
            }.joinToString("")
        )
    }
}
