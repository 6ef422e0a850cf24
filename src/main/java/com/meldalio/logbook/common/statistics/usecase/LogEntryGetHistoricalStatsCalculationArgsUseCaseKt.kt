/*
 * Maps a log entry to the start of its calendar day in the device's default time zone; this is the
 * key used for daily grouping.
 */
@file:JvmName("LogEntryGetHistoricalStatsCalculationArgsUseCaseKt")

package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.logentry.core.LogEntry
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun LogEntry.getDayWithCurrentTimeZone(): ZonedDateTime {
    var day = dateTime.withZoneSameInstant(ZoneId.systemDefault())
    // The zone is converted before truncating, so an entry at 23:30 UTC falls on the next day in a
    // UTC+2 zone.
    day = day.truncatedTo(ChronoUnit.DAYS)
    return day
}
