/*
 * Defines a two-operand operation that runOperator calls with both values on one scale. By default
 * it throws when scaling fails.
 */
package com.meldalio.datatype.number

public abstract class EquallyScaledOperator<out TResult> {

    public abstract fun onEquallyScaled(valueA: Int, valueB: Int, scale: UInt): TResult

    public open fun onCannotScaleEqually(scaleResultA: ScalingResult, scaleResultB: ScalingResult): TResult {
        throw IllegalStateException("FixedPointNumbers are not compatible, because they cannot be scaled equally")
    }
}
