package com.meldalio.logbook.feature.dawntestsection.clustering.algorithm

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.meldalio.time.core.extensions.epochMilliseconds

import java.time.Duration

/**
 * Clusters the DataPoints in a fixed window interval.
 * The algorithm uses the hour of the start time of the earliest available DataPoint to start and then creates
 * iterating time windows in which it clusters DataPoints.
 *
 * Example:
 * DataPointA(start=10:01), DataPointB(start=10:05), DataPointC(start=10:11)
 * + Windows: [10:00-10:10], [10:11-10:20]
 * = Clusters: [DataPointA, DataPointB], [DataPointC]
 */
internal data class AbsoluteTimeWindowAlgorithm(
    val window: Duration = Duration.ofMinutes(10)
) : ClusteringAlgorithm {
    override val title: String = "Absolute Time Window (naive)"

    override val explanation = """
        Clusters the DataPoints in a fixed window interval.
        The algorithm uses the hour of the start time of the earliest available DataPoint to start and then creates iterating time windows in which it clusters DataPoints.

        Current time window duration: ${window.toMinutes()} minutes.

        Example:
          DataPointA(start=10:01), DataPointB(start=10:05), DataPointC(start=10:11)
          + Windows: [10:00-10:10], [10:11-10:20]
          = Clusters: [DataPointA, DataPointB], [DataPointC]

        """.trimIndent()

    override fun cluster(dataPoints: List<DataPoint<*>>): List<Cluster> {
        // Empty input yields no clusters; a single point yields one cluster.
        if (dataPoints.size <= 1) {
            return NoClusteringAlgorithm.cluster(dataPoints)
        }
        val sortedItems = dataPoints
            .sortedBy { it.start }
            .toMutableList()
        // Anchors windows to the full hour of the earliest point: a first start of 10:01 with 10
        // minutes gives windows from 10:00, 10:10, 10:20.
        val firstStartPoint = sortedItems.first().start.withMinute(0).withSecond(0).withNano(0).epochMilliseconds
        val lastStartPoint = sortedItems.last().start.epochMilliseconds
        val windowDurationMilli = window.toMillis()

        // The range includes the last start, so the latest point is always covered; empty windows
        // are dropped.
        return (firstStartPoint..lastStartPoint step windowDurationMilli).mapNotNull { windowStart ->
            val windowEnd = windowStart + windowDurationMilli
            val windowItems = sortedItems.filter {
                // Half-open window: a point at exactly 10:10 belongs to the window starting at
                // 10:10.
                it.start.epochMilliseconds in windowStart until windowEnd
            }
            sortedItems.removeAll { it in windowItems }
            windowItems.takeIf { it.isNotEmpty() }?.let(::Cluster)
        }.toList()
    }
}
