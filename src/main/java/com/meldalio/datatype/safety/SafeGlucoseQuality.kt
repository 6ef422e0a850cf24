/*
 * Wraps a SafeFixedPointNumber whose channel1 value, as a Double, must lie within VALID_RANGE.
 */
package com.meldalio.datatype.safety

import kotlin.jvm.JvmInline

@JvmInline
public value class SafeGlucoseQuality(
    public override val value: SafeFixedPointNumber,
) : SafeValue {
    init {
        require(value.channel1.toDouble() in VALID_RANGE)
    }

    public companion object {
        /**
         * Both ends are inclusive, so 0.0 and 100.0 pass.
         */
        private val VALID_RANGE = 0.0..100.0
    }
}
