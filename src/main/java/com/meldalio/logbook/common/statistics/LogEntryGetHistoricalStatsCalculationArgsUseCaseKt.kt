@file:JvmName("LogEntryGetHistoricalStatsCalculationArgsUseCaseKt")

package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentry.core.LogEntry
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Start of the entry's day in the system's current time zone.
 */
val LogEntry.dayWithCurrentTimeZone: ZonedDateTime
    get() {
        // Converting before truncating puts the boundary at system-zone midnight, not midnight in
        // the entry's stored zone.
        return this.dateTime.withZoneSameInstant(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
    }
