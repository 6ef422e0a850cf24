/*
 * Turns minute offsets counted from a CGM session start into absolute ZonedDateTime values. It
 * does this by adding the minutes to the session start's own converted time.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.common

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.time.toZonedDateTime
import java.time.ZonedDateTime

/**
 * The unsigned minutes are widened to Long and added to the session start; for example, 90 gives
 * the start plus one hour thirty.
 */
internal fun UShort.toZonedDateTime(
    sessionStartTime: CgmSessionStartTime,
): ZonedDateTime = sessionStartTime
    .toZonedDateTime()
    .plusMinutes(this.toLong())

/**
 * The same for a [TimeOffset], which holds its minutes after session start.
 */
internal fun TimeOffset.toZonedDateTime(
    sessionStartTime: CgmSessionStartTime,
): ZonedDateTime = minutes.toZonedDateTime(sessionStartTime)
