/*
 * Bundles one statistics bucket: its duration type, time key, entries and the time range it
 * covers.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentry.core.LogEntry
import java.time.ZonedDateTime

data class LogEntryCalculationArgs(
    val statsDurationType: StatsDurationType,
    val time: StatisticTime,
    val entries: List<LogEntry>,
    val from: ZonedDateTime,
    val to: ZonedDateTime,
)
