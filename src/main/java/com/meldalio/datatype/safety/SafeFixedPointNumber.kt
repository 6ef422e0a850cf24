/*
 * Keeps a fixed-point number as two channels, each split into a raw Int value and an Int scale
 * held in two SafeInts. channel1 and channel2 rebuild a FixedPointNumber from those parts on every
 * read.
 */
package com.meldalio.datatype.safety

import com.meldalio.binarydata.safeToUInt
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntWithScale

public class SafeFixedPointNumber(
    channel1: FixedPointNumber,
    channel2: FixedPointNumber,
) {

    /**
     * Scaling to its own scale leaves the number unchanged, so this is the raw value: value 1234
     * at scale 2 gives 1234.
     */
    private val value = SafeInt(
        channel1 = channel1.toIntWithScale(channel1.scale),
        channel2 = channel2.toIntWithScale(channel2.scale),
    )

    private val scale = SafeInt(
        channel1 = channel1.scale.toInt(),
        channel2 = channel2.scale.toInt(),
    )

    init {
        require(channel1.scale <= Int.MAX_VALUE.toUInt()) {
            "The scale needs to be in range of an Int, because the scale is represented as a SafeInt."
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }
        other as SafeFixedPointNumber

        // Use channel 1 fixed point numbers because both channels are expected to represent the same number.
        return channel1 == other.channel1
    }

    /**
     * Compares both SafeInt pairs, not only the channel1 number that equals uses.
     */
    public fun equalsValueAndScale(other: SafeFixedPointNumber): Boolean =
        value == other.value && scale == other.scale

    public val channel1: FixedPointNumber
        get() = FixedPointNumber(
            value = value.channel1,
            scale = scale.channel1.safeToUInt(),
        )

    public val channel2: FixedPointNumber
        get() = FixedPointNumber(
            value = value.channel2,
            scale = scale.channel2.safeToUInt(),
        )

    /**
     * Example: value 1234 and scale 2 give 1234 * 31 + 2 = 38256; larger values wrap on Int
     * overflow.
     */
    override fun hashCode(): Int {
        return value.channel1 * 31 + scale.channel1
    }

    override fun toString(): String = channel1.toString()
}
