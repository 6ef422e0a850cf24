/*
 * Advances to the next whole minute: 10:15:30 and 10:15:00 both become 10:16:00.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun ZonedDateTime.roundToNextMinute(): ZonedDateTime =
    plusMinutes(1).truncatedTo(ChronoUnit.MINUTES)
