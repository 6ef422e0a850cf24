/*
 * Maps times and glucose readings to float graph coordinates, with milliseconds on X and mg/dL on
 * Y, and converts sp sizes to dp by way of pixels.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.resources.tools.PixelConverter
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

fun PixelConverter.convertSpToDp(sp: Float): Float =
    convertPixelToDp(convertSpToPixel(sp))

/**
 * Uses the same millisecond unit as toX, so a one-minute duration is 60000 wide on the X axis.
 */
fun Duration.toWidthInX(): Float = toMillis().toFloat()

fun Instant.toX(): Float = toEpochMilli().toFloat()

fun ZonedDateTime.toX(): Float = toInstant().toX()

fun BloodGlucose.toY(): Float = toMgDL().toFloat()
