/*
 * Bundles one statistics bucket: its duration type, its StatisticTime key, the entries that fell
 * into it, and the bucket's start and end times.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.statistics.StatisticTime
import com.meldalio.logbook.common.statistics.StatsDurationType
import java.time.ZonedDateTime

data class LogEntryCalculationArgs(
    val statsDurationType: StatsDurationType,
    val time: StatisticTime,
    val entries: List<LogEntry>,
    val from: ZonedDateTime,
    val to: ZonedDateTime
)
