/*
 * Gives TimeOffset an ordering by its minutes, plus arithmetic with another offset or a raw
 * UShort. Each arithmetic result is widened by UShort math to UInt, turned into Int and passed
 * through safeToUInt16 before being wrapped again.
 */
package com.meldalio.bluecandy.service.cgm.measurement

import com.meldalio.binarydata.safeToUInt16

operator fun TimeOffset.compareTo(other: TimeOffset): Int = minutes.compareTo(other.minutes)

fun max(a: TimeOffset, b: TimeOffset): TimeOffset = maxOf(a, b)

/**
 * On a tie, a is returned; minOf does the same.
 */
fun maxOf(a: TimeOffset, b: TimeOffset): TimeOffset = if (a >= b) a else b

fun min(a: TimeOffset, b: TimeOffset): TimeOffset = minOf(a, b)

fun minOf(a: TimeOffset, b: TimeOffset): TimeOffset = if (a <= b) a else b

operator fun TimeOffset.plus(other: TimeOffset): TimeOffset =
    TimeOffset((minutes + other.minutes).toInt().safeToUInt16())

operator fun TimeOffset.plus(other: UShort): TimeOffset = TimeOffset((minutes + other).toInt().safeToUInt16())

/**
 * UInt subtraction wraps below zero, so 3 minus 5 reaches safeToUInt16 as the Int -2.
 */
operator fun TimeOffset.minus(other: TimeOffset): TimeOffset =
    TimeOffset((minutes - other.minutes).toInt().safeToUInt16())

operator fun TimeOffset.minus(other: UShort): TimeOffset = TimeOffset((minutes - other).toInt().safeToUInt16())

/**
 * 300 times 300 minutes gives 90000, above the 65535 a UShort holds, before safeToUInt16 sees it.
 */
operator fun TimeOffset.times(other: TimeOffset): TimeOffset =
    TimeOffset((minutes * other.minutes).toInt().safeToUInt16())

operator fun TimeOffset.times(other: UShort): TimeOffset = TimeOffset((minutes * other).toInt().safeToUInt16())

/**
 * A zero divisor throws ArithmeticException here, as it does in rem.
 */
operator fun TimeOffset.div(other: TimeOffset): TimeOffset =
    TimeOffset((minutes / other.minutes).toInt().safeToUInt16())

operator fun TimeOffset.div(other: UShort): TimeOffset = TimeOffset((minutes / other).toInt().safeToUInt16())

operator fun TimeOffset.rem(other: TimeOffset): TimeOffset =
    TimeOffset((minutes % other.minutes).toInt().safeToUInt16())

operator fun TimeOffset.rem(other: UShort): TimeOffset = TimeOffset((minutes % other).toInt().safeToUInt16())
