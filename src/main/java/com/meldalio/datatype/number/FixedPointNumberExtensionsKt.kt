/*
 * Builds FixedPointNumbers from integer counts of hundredths or thousandths, and offers rescaling
 * and integer readouts at those two scales. The UShort overloads widen to Int first, so their
 * values stay within 0..65535.
 */
package com.meldalio.datatype.number

public val FixedPointNumber.unscaledValue: Int get() {
    return this.value
}

public fun FixedPointNumber.Companion.ofMillis(value: UShort): FixedPointNumber {
    return FixedPointNumber.ofMillis(value.toInt())
}

private const val CENTI = 2

private const val MILLI = 3

public fun FixedPointNumber.Companion.ofMillis(value: Int): FixedPointNumber {
    // For example, ofMillis(1500) is 1500 at scale 3, which is 1.5.
    return FixedPointNumber(value, MILLI.toUInt())
}

public fun FixedPointNumber.Companion.ofCentis(value: UShort): FixedPointNumber {
    return FixedPointNumber.ofCentis(value.toInt())
}

public fun FixedPointNumber.Companion.ofCentis(value: Int): FixedPointNumber {
    return FixedPointNumber(value, CENTI.toUInt())
}

public fun FixedPointNumber.scaleToCentis(): FixedPointNumber {
    return scaleTo(2u)
}

public fun FixedPointNumber.scaleToMillis(): FixedPointNumber {
    return scaleTo(3u)
}

public fun FixedPointNumber.toIntCentis(): Int {
    return toIntWithScale(2u)
}

public fun FixedPointNumber.toIntMillis(): Int {
    return toIntWithScale(3u)
}
