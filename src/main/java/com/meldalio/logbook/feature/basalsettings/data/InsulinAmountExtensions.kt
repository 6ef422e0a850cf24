package com.meldalio.logbook.feature.basalsettings.data

import com.meldalio.common.entity.insulin.toInsulinAmount_Qn1smSk
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.toIntWithScale_Qn1smSk

/**
 * Scale of six decimal places, so ofMicro(1_500_000) is 1.5.
 */
private const val MICRO = 6 // six decimal places

fun FixedPointNumber.Companion.ofMicro(value: Int) = FixedPointNumber(value, MICRO)

fun Double.toInsulinAmountOfMicro() = toInsulinAmount_Qn1smSk(MICRO)

fun FixedPointNumber.toIntMicro(): Int = toIntWithScale_Qn1smSk(MICRO)
