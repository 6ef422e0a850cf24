/*
 * Builds a random test message of uppercase letters for test data points, paired with a freshly
 * created Meta.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import kotlin.random.Random

object TestMessageRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue {
        // Random.nextInt(200) yields 0 to 199, and the inclusive range adds one element, so each
        // message has 1 to 200 characters from A to Z.
        val testMessage = TestMessage(
            message = (0..Random.nextInt(200)).map {
                ('A'..'Z').random(Random)
            }.joinToString(""))
        return testMessage
    }

    override fun randomMeta(): Meta = Meta()
}
