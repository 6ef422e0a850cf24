/*
 * Holds a named medication amount as a data point value.
 */
package com.meldalio.dawn.registry.generated.medication

import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class Pill(
    val name: String,
    val amount: Float,
) : DataPointValue {
    companion object
}
