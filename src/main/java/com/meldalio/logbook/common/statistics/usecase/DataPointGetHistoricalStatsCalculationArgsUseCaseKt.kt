package com.meldalio.logbook.common.statistics.usecase

import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

// Start of the entry's day in the system's default time zone.
internal fun DataPoint<*>.getDayWithCurrentTimeZone(): ZonedDateTime =
    start.withZoneSameInstant(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
