/*
 * Builds random Activity values with a random name, intensity and type, and never attaches
 * metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityIntensity
import com.meldalio.dawn.registry.generated.diagnostic.activity.ActivityType
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal object ActivityRandomizer : DataPointValueRandomizer {

    /**
     * Every enum entry is equally likely.
     */
    private fun randomActivityType() = ActivityType.entries.random()

    private fun randomIntensity() = ActivityIntensity.entries.random()

    override fun random(): DataPointValue {
        // nextInt excludes the upper bound, so names are 2 to 19 characters long, with each
        // character drawn independently from the 62 ASCII letters and digits.
        val randomSize = Random.nextInt(2, 20)
        val characterPool = ('A'..'Z') + ('a'..'z') + ('0'..'9')

        val name = (1..randomSize)
            .map { characterPool.random() }
            .joinToString("")
        return Activity(name, randomIntensity(), randomActivityType())
    }

    override fun randomMeta() = Meta.EMPTY
}
