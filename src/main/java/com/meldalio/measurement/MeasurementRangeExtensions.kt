/*
 * Lets a..b on two measurements of one type build a MeasurementRange.
 */
@file:JvmName("MeasurementRangeKt")

package com.meldalio.measurement

public operator fun <U : UnitType, M : Measurement<U>> M.rangeTo(
    other: M
): MeasurementRange<U, M> = MeasurementRange(this, other)
