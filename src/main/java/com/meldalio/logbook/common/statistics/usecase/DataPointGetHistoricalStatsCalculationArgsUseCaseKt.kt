package com.meldalio.logbook.common.statistics.usecase

import datamodel.DataPoint2
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

// Start of the entry's day in the system's default time zone.
internal fun DataPoint2.getDayWithCurrentTimeZone(): ZonedDateTime =
    start.withZoneSameInstant(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
