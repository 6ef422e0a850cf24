/*
 * Splits log entries into statistics buckets by duration type and turns each bucket into
 * LogEntryCalculationArgs. DAY buckets are keyed by the start of the entry's day in the system
 * default zone. Other types are keyed by the StatisticTime of the entry's local day, and that key
 * is parsed back to find the bucket start. Each bucket ends at its start plus the type's duration.
 * Only buckets that hold at least one entry are produced, in the order their keys first appear,
 * and empty input gives an empty list.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentry.core.LogEntry
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class LogEntryGetHistoricalStatsCalculationArgsUseCase {
    operator fun invoke(allEntries: List<LogEntry>, statsDurationType: StatsDurationType): List<LogEntryCalculationArgs> {
        return when (statsDurationType) {
            StatsDurationType.DAY -> allEntries.groupBy {
                it.dateTime.withZoneSameInstant(ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
            }
                .mapToCalculationArgs()
            else -> {
                mapToCalculationArgs(
                    allEntries.groupByTimeFormatting(statsDurationType),
                    statsDurationType
                )
            }
        }
    }

    /* ---- PRIVATE FUNCTIONS   ---- */

    private fun mapToCalculationArgs(
        entriesByTime: Map<StatisticTime, List<LogEntry>>,
        statsDurationType: StatsDurationType
    ): List<LogEntryCalculationArgs> {
        return entriesByTime.map {
            // The bucket start is only correct if parse reverses the formatting that
            // getTimeFromDateLocal applied in groupByTimeFormatting.
            val from = statsDurationType.parse(it.key)
            val to = from.plus(statsDurationType.duration)
            LogEntryCalculationArgs(
                statsDurationType = statsDurationType,
                time = it.key,
                entries = it.value,
                from = from,
                to = to
            )
        }
    }

    private fun Map<ZonedDateTime, List<LogEntry>>.mapToCalculationArgs() = map {
        LogEntryCalculationArgs(
            statsDurationType = StatsDurationType.DAY,
            time = getTimeFromDateLocal(
                StatsDurationType.DAY,
                it.key
            ),
            entries = it.value,
            from = it.key,
            to = it.key.plus(StatsDurationType.DAY.duration)
        )
    }

    private fun List<LogEntry>.groupByTimeFormatting(statsDurationType: StatsDurationType): Map<StatisticTime, List<LogEntry>> {
        // group by time, e.g. format for different stats duration types
        return this.groupBy {
            // Days within the same period format to the same key, so their entries land in one
            // bucket.
            getTimeFromDateLocal(
                statsDurationType,
                it.dayWithCurrentTimeZone
            )
        }
    }
}
