/*
 * Expresses one FixedPointNumber as a percentage of another, converting both to Double first.
 */
@file:JvmName("SumUpInsulinUseCaseKt")

package com.meldalio.logbook.common.statistics.converters

import com.meldalio.datatype.number.FixedPointNumber

fun calculatePercentage(value: FixedPointNumber, totalValue: FixedPointNumber): Double {
    return value.toDouble() / totalValue.toDouble() * 100
}
