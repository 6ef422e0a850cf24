package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentry.core.LogEntry
import java.time.ZonedDateTime

/**
 * Bundles one statistics period's log entries with its duration type, period key and from and to
 * bounds.
 */
data class CalculationArgs(
    val statsDurationType: StatsDurationType,
    val time: StatisticTime,
    val entries: List<LogEntry>,
    val from: ZonedDateTime,
    val to: ZonedDateTime
)
