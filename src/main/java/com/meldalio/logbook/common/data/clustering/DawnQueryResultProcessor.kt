package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toTimestamp

/**
 * Turns a Dawn query result into clusters per queried time range (the ranges of its sync info),
 * for [DawnClusterProviderCache.updateCache]. Data points of an unknown type can't be read: they
 * are reported and left out; conflicting data points are left out.
 */
class DawnQueryResultProcessor(
    private val dawnClustering: DawnClustering,
    private val unreadableDataPointReporter: UnreadableDataPointReporter,
) {

    fun processQueryResult(queryResult: QueryResult<out DataPointValue>): ProcessedQueryResult {
        val dataPoints = queryResult.items.mapNotNull { item ->
            when (item) {
                is QueryItem.Valid<*> -> item.dataPoint
                is QueryItem.Invalid.Unknown<*> -> {
                    unreadableDataPointReporter.report(item.dataPoint.id, UNKNOWN_DATA_REASON)
                    null
                }
                is QueryItem.Invalid.Conflict<*> -> null
            }
        }
        val queryDataPointIds = dataPoints.map { it.id }.toSet()

        val sectionRanges = queryResult.syncInfo.map { it.timeRange }.distinct().sortedBy { it.start }
        val ranges = sectionRanges.ifEmpty {
            // Without sync info the data points themselves span the only section.
            if (dataPoints.isEmpty()) return ProcessedQueryResult(emptyMap(), queryDataPointIds, null)
            val start = dataPoints.minOf { it.start.toTimestamp() }
            val end = dataPoints.maxOf { it.end.toTimestamp() }
            listOf(if (start < end) TimeRange(start, end) else TimeRange.after(start))
        }

        val pointsPerRange = dataPoints.groupBy { dataPoint -> sectionOf(dataPoint, ranges) }
        val newSections = ranges.associateWith { range ->
            pointsPerRange[range]?.let { dawnClustering.cluster(it) } ?: emptyList()
        }
        return ProcessedQueryResult(
            newSections = newSections,
            queryDataPointIds = queryDataPointIds,
            queryTimeRangeBoundary = ranges.first() to ranges.last(),
        )
    }

    /** The range holding the data point's start; before the first range the first, else the last one started. */
    private fun sectionOf(dataPoint: DataPoint<*>, ranges: List<TimeRange>): TimeRange {
        val start = dataPoint.start.toTimestamp()
        return ranges.firstOrNull { start >= it.start && start < it.end }
            ?: ranges.lastOrNull { it.start <= start }
            ?: ranges.first()
    }

    private companion object {
        const val UNKNOWN_DATA_REASON = "UnknownData"
    }
}
