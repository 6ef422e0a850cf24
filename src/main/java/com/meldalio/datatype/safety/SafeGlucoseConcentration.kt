/*
 * Wraps a SafeFixedPointNumber and rejects a negative channel1 value with
 * IllegalArgumentException.
 */
package com.meldalio.datatype.safety

import kotlin.jvm.JvmInline

@JvmInline
public value class SafeGlucoseConcentration(
    public override val value: SafeFixedPointNumber,
) : SafeValue {

    init {
        require(value.channel1.toDouble() >= 0.0)
    }
}
