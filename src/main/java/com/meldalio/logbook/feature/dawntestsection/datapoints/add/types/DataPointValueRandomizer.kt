/*
 * Contract for test-data randomizers: random yields a value and randomMeta yields its metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

public interface DataPointValueRandomizer {
    public fun random(): DataPointValue

    /**
     * Returns either [Meta.EMPTY] or this meta, chosen at random.
     */
    public fun Meta.randomEmpty(): Meta {
        // randomEmpty is a member extension, so it can only be called where an implementor is in
        // scope as a receiver, such as inside randomMeta.
        return if (Random.nextBoolean()) {
            Meta.EMPTY
        } else {
            this
        }
    }

    public fun randomMeta(): Meta
}
