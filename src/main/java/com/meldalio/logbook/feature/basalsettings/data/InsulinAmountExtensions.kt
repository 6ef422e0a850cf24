/*
 * Defines insulin amounts with six decimal places, for building them from an Int, converting a
 * Double, and reading them back as a scaled Int.
 */
package com.meldalio.logbook.feature.basalsettings.data

import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntWithScale

private const val MICRO = 6u // six decimal places

fun FixedPointNumber.Companion.ofMicro(value: Int) = FixedPointNumber(value, MICRO)

fun Double.toInsulinAmountOfMicro() = toInsulinAmount(MICRO.toInt())

fun FixedPointNumber.toIntMicro(): Int = toIntWithScale(MICRO)
