/*
 * Holds a pill data point value: a name and a float amount.
 */
package com.quanoto.rmf.dawn.registry.generated.medication

import com.quanoto.rmf.dawn.datapoint.DataPointValue

data class Pill(
    val name: String,
    val amount: Float,
): DataPointValue {
    companion object
}
