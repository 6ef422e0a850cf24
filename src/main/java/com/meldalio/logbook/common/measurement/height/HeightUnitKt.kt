/*
 * Holds file-private conversion factors from centimeters to inches and to feet.
 */
@file:JvmName("HeightUnitKt")

package com.meldalio.logbook.common.measurement.height

private const val CM_TO_IN_DIVISOR: Double = 0.3937

private const val CM_TO_FT_DIVISOR: Double = 0.032808399
