/*
 * Inline Float wrapper typed as a DataPointValue; its empty companion allows companion extension
 * functions.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.datapoint.DataPointValue

@kotlin.jvm.JvmInline
value class Ketones(val value: Float) : DataPointValue {
    companion object
}
