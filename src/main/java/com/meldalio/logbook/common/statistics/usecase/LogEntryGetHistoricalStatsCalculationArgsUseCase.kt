/*
 * Splits a flat list of log entries into buckets and produces one LogEntryCalculationArgs per
 * bucket, with the bucket's start and end. Entries are grouped by local calendar day, or by the
 * StatisticTime of a longer duration type. Buckets keep the order in which their first entries
 * appear, since groupBy preserves insertion order, and an empty list yields no buckets.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.statistics.StatisticTime
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.getTimeFromDateLocal
import java.time.ZonedDateTime

class LogEntryGetHistoricalStatsCalculationArgsUseCase() {


    operator fun invoke(
        allEntries: List<LogEntry>,
        statsDurationType: StatsDurationType,
    ): List<LogEntryCalculationArgs> {
        return when (statsDurationType) {
            // Day buckets are keyed by local midnight itself, so the start is the key and the end
            // is the key plus the day duration.
            StatsDurationType.DAY -> allEntries
                .groupBy { it.getDayWithCurrentTimeZone() }
                .mapToCalculationArgs()

            else -> allEntries
                .groupByTimeFormatting(statsDurationType)
                .mapToCalculationArgs(statsDurationType = statsDurationType)
        }
    }

    private fun Map<ZonedDateTime, List<LogEntry>>.mapToCalculationArgs():
            List<LogEntryCalculationArgs> =
        map {
            // This overload always labels the bucket as DAY and derives its StatisticTime from the
            // midnight key.
            LogEntryCalculationArgs(
                StatsDurationType.DAY,
                getTimeFromDateLocal(StatsDurationType.DAY, it.key),
                it.value,
                it.key,
                it.key.plus(StatsDurationType.DAY.duration)
            )
        }

    private fun List<LogEntry>.groupByTimeFormatting(
        statsDurationType: StatsDurationType
    ): Map<StatisticTime, List<LogEntry>> = groupBy {
        getTimeFromDateLocal(statsDurationType, it.getDayWithCurrentTimeZone())
    }

    private fun Map<StatisticTime, List<LogEntry>>.mapToCalculationArgs(
        statsDurationType: StatsDurationType
    ) = map {
        // The range comes from parsing the StatisticTime key back into a date, not from the
        // entries' own times.
        val startDate = statsDurationType.parse(it.key)
        val endDate = startDate.plus(statsDurationType.duration)
        LogEntryCalculationArgs(
            statsDurationType,
            it.key,
            it.value,
            startDate,
            endDate
        )
    }

}
