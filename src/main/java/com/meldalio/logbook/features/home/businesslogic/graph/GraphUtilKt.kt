/*
 * Extension helpers that map time and glucose onto graph coordinates. X is epoch or duration
 * milliseconds as a Float, y is the glucose value in mg/dL, and sp is converted to dp through
 * pixels.
 */
@file:JvmName("GraphUtilKt")

package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.resources.tools.PixelConverter

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

internal fun PixelConverter.convertSpToDp(sp: Float) =
    convertPixelToDp(convertSpToPixel(sp))

internal fun Duration.toWidthInX() = toMillis().toFloat()

internal fun Instant.toX() = toEpochMilli().toFloat()

internal fun ZonedDateTime.toX() = toInstant().toX()

internal fun BloodGlucose.toY() = toMgDL().toFloat()
