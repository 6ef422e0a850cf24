/*
 * Defines the accepted height ranges for input: 30 to 302 centimeters and 1 to 9 feet, each with
 * its upper bound marked inclusive.
 */
@file:JvmName("HeightDefaultsKt")

package com.meldalio.logbook.common.measurement.height

import com.meldalio.measurement.MeasurementRange

private val CentimeterMin = Height.from(30, HeightUnit.CM)
private val CentimeterMax = Height.from(302, HeightUnit.CM)
private val FeetMin = Height.from(1, HeightUnit.FT)
private val FeetMax = Height.from(9, HeightUnit.FT)

val HeightValidCentimeterRange = MeasurementRange(
    start = CentimeterMin,
    endInclusive = CentimeterMax
)

val HeightValidFeetRange = MeasurementRange(
    start = FeetMin,
    endInclusive = FeetMax
)
