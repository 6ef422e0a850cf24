/*
 * Buckets data points into statistics periods and turns each bucket into a
 * DataPointCalculationArgs holding the period type, its StatisticTime, the bucket's points and the
 * period's start and end. For DAY the points are grouped by their local midnight directly. For
 * other types they are grouped by the StatisticTime computed from that midnight, which is then
 * parsed back into the period start. End is start plus the type's duration, and output order
 * follows first appearance in the input.
 */
package com.meldalio.logbook.common.statistics

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.ZonedDateTime

class DataPointGetHistoricalStatsCalculationArgsUseCase {
    operator fun invoke(
        allEntries: List<DataPoint<out DataPointValue>>,
        statsDurationType: StatsDurationType,
    ): List<DataPointCalculationArgs> {
        return when (statsDurationType) {
            StatsDurationType.DAY -> allEntries.groupBy { it.dayWithCurrentTimeZone }.mapToCalculationArgs()
            else -> groupByTimeFormatting(allEntries, statsDurationType).mapToCalculationArgs(
                statsDurationType
            )
        }
    }

    /**
     * Only reached from the DAY branch, so the type is fixed to DAY here and the midnight key
     * itself is the period start.
     */
    private fun Map<ZonedDateTime, List<DataPoint<out DataPointValue>>>.mapToCalculationArgs() =
        map { (key, value) ->
            val statsDurationType = StatsDurationType.DAY
            val time = statsDurationType.getTimeFromDateLocal(key)
            DataPointCalculationArgs(
                statsDurationType,
                time,
                value,
                key,
                key.plus(statsDurationType.duration),
            )
        }

    private fun groupByTimeFormatting(
        dataPoints: List<DataPoint<out DataPointValue>>,
        statsDurationType: StatsDurationType,
    ): Map<StatisticTime, List<DataPoint<out DataPointValue>>> =
        dataPoints.groupBy {
            statsDurationType.getTimeFromDateLocal(it.dayWithCurrentTimeZone)
        }

    private fun Map<StatisticTime, List<DataPoint<out DataPointValue>>>.mapToCalculationArgs(
        statsDurationType: StatsDurationType,
    ) = map { (key, value) ->
        val pattern = statsDurationType.parse(key)
        DataPointCalculationArgs(statsDurationType, key, value, pattern, pattern.plus(statsDurationType.duration))
    }
}
