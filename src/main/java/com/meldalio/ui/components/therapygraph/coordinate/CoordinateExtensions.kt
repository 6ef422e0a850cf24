/*
 * Converts domain values to and from graph coordinates. The x axis holds epoch milliseconds, with
 * a Duration becoming its length in milliseconds. The y axis holds glucose in mg/dL.
 */
package com.meldalio.ui.components.therapygraph.coordinate

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.entity.asY
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import kotlin.math.roundToLong

internal val Duration.asX: Coordinate
    get() = toMillis().asX

/**
 * Normalizing to mg/dL first means a value gets the same y position whichever unit it was created
 * in.
 */
internal val GlucoseConcentration.asY: Coordinate
    get() = toMgDL().value.asY

internal val Coordinate.toBloodGlucose : GlucoseConcentration
    get() = this.value.mgdl

/**
 * The coordinate is a fractional number, so it is rounded to the nearest millisecond; this
 * reverses Instant.asX below up to that rounding.
 */
internal val Coordinate.toInstant: Instant
    get() = Instant.ofEpochMilli(this.value.roundToLong())

/**
 * The result is in the current time zone, so the same coordinate can give different wall-clock
 * times on different devices.
 */
internal val Coordinate.toZonedDateTime: ZonedDateTime
    get() = this.toInstant.withCurrentTimeZone

internal val ZonedDateTime.asX: Coordinate
    get() = toInstant().asX

internal val Instant.asX: Coordinate
    get() = toEpochMilli().asX
