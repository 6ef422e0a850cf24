/*
 * Splits log entries into statistics periods and builds one CalculationArgs for each period. Each
 * entry is first reduced to the start of its day in the device's default time zone. For DAY, that
 * day is the group key; for other duration types, the day is mapped to a StatisticTime for the
 * chosen type. Each group's from is the period start, and its to is from plus the type's duration.
 * Because groupBy keeps insertion order, the output follows the order in which each period first
 * appears in the input.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentry.core.LogEntry
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class GetHistoricalStatsCalculationArgsUseCase @Inject constructor() {

    operator fun invoke(
        allEntries: List<LogEntry>,
        statsDurationType: StatsDurationType,
    ): List<CalculationArgs> {
        // DAY groups by the day itself and builds its StatisticTime per group afterwards, while
        // other types group by StatisticTime and parse the start back from it.
        return if (statsDurationType == StatsDurationType.DAY) {
            allEntries
                .groupBy { it.dayWithCurrentTimeZone }
                .let { groupedEntries -> mapToCalculationArgs(groupedEntries) }

        } else { // Not DAY
            allEntries
                .groupByTimeFormatting(statsDurationType)
                .let { groupedEntries -> mapToCalculationArgs(groupedEntries, statsDurationType) }
        }
    }

    /**
     * Group entries by the StatisticTime representing the period they fall into
     */
    private fun List<LogEntry>.groupByTimeFormatting(statsDurationType: StatsDurationType) =
        groupBy {
            getTimeFromDateLocal(
                statsDurationType = statsDurationType,
                dateTime = it.dayWithCurrentTimeZone
            )
        }

    private fun mapToCalculationArgs(
        groupedEntries: Map<StatisticTime, List<LogEntry>>,
        statsDurationType: StatsDurationType,
    ) = groupedEntries
        .map { (currentRangeTime, entries) ->
            val from = statsDurationType.parse(currentRangeTime)
            // The end is derived from the start, so both bounds come from the same period key.
            val to = from.plus(statsDurationType.duration)
            CalculationArgs(statsDurationType, currentRangeTime, entries, from, to)
        }

    private fun mapToCalculationArgs(
        groupedEntries: Map<ZonedDateTime, List<LogEntry>>,
    ) = groupedEntries
        .map { (day, entries) ->
            CalculationArgs(
                statsDurationType = StatsDurationType.DAY,
                time = getTimeFromDateLocal(
                    statsDurationType = StatsDurationType.DAY,
                    dateTime = day
                ),
                entries = entries,
                from = day,
                to = day.plus(StatsDurationType.DAY.duration),
            )
        }
}

/**
 * Converts the instant to the system zone before truncating, so an entry at 23:30 UTC falls on the
 * next day in a UTC+2 zone.
 */
val LogEntry.dayWithCurrentTimeZone: ZonedDateTime
    get() = dateTime
        .withZoneSameInstant(ZoneId.systemDefault())
        .truncatedTo(ChronoUnit.DAYS)
