/*
 * Produces random TestMessage values with empty metadata, drawing a fresh length and fresh letters
 * from Kotlin's default Random on every call.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object TestMessageRandomizer: DataPointValueRandomizer {
    // Builds a message of 1 to 200 random upper-case letters.
    override fun random(): DataPointValue {
        // nextInt(200) yields 0 to 199, and the repeat adds one, so a draw of 0 gives one letter
        // and 199 gives 200.
        val messageLength = Random.nextInt(200)
        val message = buildList {
            repeat(messageLength + 1) {
                add(('A'..'Z').random())
            }
        }.joinToString("")
        return TestMessage(message)
    }

    override fun randomMeta(): Meta = Meta.EMPTY
}
