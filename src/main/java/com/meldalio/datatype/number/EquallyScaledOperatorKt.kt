/*
 * Normalizes both numbers, rescales each to the larger of their two scales, and passes the two
 * integers to the operator. If either rescale fails, both scaling results are passed instead. For
 * example, scales 1 and 2 meet at 2.
 */
package com.meldalio.datatype.number

public fun <TResult> runOperator(
    operator: EquallyScaledOperator<TResult>,
    a: FixedPointNumber,
    b: FixedPointNumber,
): TResult {
    val normalizedA = a.normalize()
    val normalizedB = b.normalize()
    val scale = max(normalizedA.scale, normalizedB.scale)
    val scaledA = normalizedA.tryScaleTo(scale)
    val scaledB = normalizedB.tryScaleTo(scale)

    return if (scaledA is ScalingResult.ScaledNumber && scaledB is ScalingResult.ScaledNumber) {
        operator.onEquallyScaled(scaledA.number.value, scaledB.number.value, scale)
    } else {
        operator.onCannotScaleEqually(scaledA, scaledB)
    }
}
