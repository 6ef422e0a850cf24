/*
 * Sets the contract for random test values: random supplies a DataPointValue, and randomMeta
 * supplies the Meta that goes with it.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

internal interface DataPointValueRandomizer {

    /**
     * Returns [Meta.EMPTY] with a 50/50 chance, otherwise this meta.
     */
    fun Meta.randomEmpty(): Meta {
        // This is a member extension, so it can only be called where a DataPointValueRandomizer is
        // the receiver in scope, such as inside an implementation.
        return if (Random.nextBoolean()) Meta.EMPTY else this
    }

    fun random(): DataPointValue
    fun randomMeta(): Meta
}
