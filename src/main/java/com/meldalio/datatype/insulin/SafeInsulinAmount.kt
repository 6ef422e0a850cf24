/*
 * Stores two InsulinAmount readings in a SafeInt and rebuilds each channel's InsulinAmount on
 * access; equality compares the SafeInt, while toString shows only the first channel.
 */
package com.meldalio.datatype.insulin

import com.meldalio.binarydata.safeToUInt16
import com.meldalio.datatype.safety.SafeInt

class SafeInsulinAmount(channel1: InsulinAmount, channel2: InsulinAmount) {
    /**
     * UShort widens to Int without sign, so 65535 stays 65535 rather than becoming negative.
     */
    private val value = SafeInt(
        channel1.value.toInt(), // treat as unsigned
        channel2.value.toInt(), // treat as unsigned
    )

    val channel1
        get() = InsulinAmount(value.channel1.safeToUInt16())

    val channel2
        get() = InsulinAmount(value.channel2.safeToUInt16())

    override fun toString() = "${channel1.asDoubleInUnits()}U"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false
        other as SafeInsulinAmount
        return value == other.value
    }

    override fun hashCode() = value.channel1 * 31
}
