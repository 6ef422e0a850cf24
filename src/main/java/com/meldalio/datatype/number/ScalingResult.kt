/*
 * Outcome of one scaling attempt: the rescaled number, or which of three failures stopped it.
 */
package com.meldalio.datatype.number

public sealed class ScalingResult {
    public object ValueOverflow : ScalingResult()
    public object LostPrecision : ScalingResult()
    public object ScaleOverflow : ScalingResult()
    public data class ScaledNumber(val number: FixedPointNumber) : ScalingResult()
}
