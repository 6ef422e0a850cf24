/*
 * Orders two FixedPointNumbers by comparing their integers once runOperator has put both on a
 * common scale.
 */
package com.meldalio.datatype.number

public class CompareOperator : EquallyScaledOperator<Int>() {
    override fun onEquallyScaled(valueA: Int, valueB: Int, scale: UInt): Int {
        return valueA.compareTo(valueB)
    }

    override fun onCannotScaleEqually(scaleResultA: ScalingResult, scaleResultB: ScalingResult): Int {
        // When scaling fails, the side whose scaling overflowed counts as larger. Any other pair
        // of results, including two overflows, throws.
        return when {
            scaleResultA is ScalingResult.ScaledNumber && scaleResultB is ScalingResult.ValueOverflow -> {
                -1
            }
            scaleResultA is ScalingResult.ValueOverflow && scaleResultB is ScalingResult.ScaledNumber -> {
                1
            }
            else -> {
                throw IllegalStateException("FixedPointNumbers are not comparable: $scaleResultA;$scaleResultB")
            }
        }
    }
}
