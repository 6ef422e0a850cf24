/*
 * Wraps an activity's free-text description as a single-string data point value.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.datapoint.DataPointValue

@JvmInline
value class Exercise(
    val description: String
) : DataPointValue {
    companion object
}
