/*
 * Takes the remainder of two raw values at their shared scale, then normalizes; a zero valueB
 * throws.
 */
package com.meldalio.datatype.number

public class RemainderOperator : EquallyScaledOperator<FixedPointNumber>() {
    override fun onEquallyScaled(valueA: Int, valueB: Int, scale: UInt): FixedPointNumber =
        FixedPointNumber(valueA % valueB, scale).normalize()
}
