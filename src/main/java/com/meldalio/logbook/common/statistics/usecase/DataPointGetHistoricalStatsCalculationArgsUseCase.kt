/*
 * Splits data points into time buckets and builds one calculation args value per bucket. Each
 * entry is first cut down to the start of its day in the system default zone. For DAY, entries are
 * grouped by that instant directly. Other duration types group by the label that
 * getTimeFromDateLocal gives, then parse that label back into a start time. Each bucket's end is
 * its start plus the type's duration.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.statistics.StatisticTime
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.statistics.StatsDurationType.DAY
import com.meldalio.logbook.common.statistics.getTimeFromDateLocal
import com.quanoto.rmf.dawn.datapoint.DataPoint
import java.time.ZonedDateTime

class DataPointGetHistoricalStatsCalculationArgsUseCase {
    operator fun invoke(
        allEntries: List<DataPoint<*>>,
        statsDurationType: StatsDurationType,
    ): List<DataPointCalculationArgs> {
        // Buckets come out in the order they first appear in allEntries, because groupBy keeps
        // insertion order; empty input gives an empty list.
        return if (statsDurationType == DAY) {
            allEntries.groupBy { it.getDayWithCurrentTimeZone() }.mapToCalculationArgs()
        } else {
            allEntries.groupByTimeFormatting(statsDurationType).mapToCalculationArgs(statsDurationType)
        }
    }

    private fun List<DataPoint<*>>.groupByTimeFormatting(statsDurationType: StatsDurationType): Map<StatisticTime, List<DataPoint<*>>> =
        groupBy { getTimeFromDateLocal(statsDurationType, it.getDayWithCurrentTimeZone()) }

    /**
     * Here the map key is already the day start, so the label is derived from it rather than
     * parsed.
     */
    private fun Map<ZonedDateTime, List<DataPoint<*>>>.mapToCalculationArgs(): List<DataPointCalculationArgs> =
        map { (time, dataPoints) ->
            DataPointCalculationArgs(
                statsDurationType = DAY,
                time = getTimeFromDateLocal(DAY, time),
                entries = dataPoints,
                from = time,
                to = time + DAY.duration,
            )
        }

    private fun Map<StatisticTime, List<DataPoint<*>>>.mapToCalculationArgs(statsDurationType: StatsDurationType): List<DataPointCalculationArgs> =
        map { (timeStr, dataPoints) ->
            val time = statsDurationType.parse(timeStr)

            DataPointCalculationArgs(
                statsDurationType = statsDurationType,
                time = timeStr,
                entries = dataPoints,
                from = time,
                to = time + statsDurationType.duration,
            )
        }
}
