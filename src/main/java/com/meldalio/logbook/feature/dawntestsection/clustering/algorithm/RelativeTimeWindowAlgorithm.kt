package com.meldalio.logbook.feature.dawntestsection.clustering.algorithm

import com.quanoto.rmf.dawn.datapoint.DataPoint

import java.time.Duration

/**
 * Clusters the DataPoints in relative window intervals.
 * The algorithm starts with the first available DataPoint and then builds clusters with subsequent DataPoints
 * according to their temporal proximity. Each window has a maximum cluster window duration, and contains DataPoints
 * that can only be a certain time gap apart from each other.
 *
 * Example:
 * DataPointA(start=10:01), DataPointB(start=10:03), DataPointC(start=10:07), DataPointD(start=10:11), DataPointE(start=10:12)
 * + Windows: [10:01-10:03], [10:07], [10:11-10:12]
 * = Clusters: [DataPointA, DataPointB], [DataPointC], [DataPointD, DataPointE]
 */
internal class RelativeTimeWindowAlgorithm(
    private val maxGapWithinCluster: Duration = Duration.ofMinutes(3),
    private val maxClusterLength: Duration = Duration.ofMinutes(5),
) : ClusteringAlgorithm {
    override val title: String = "Relative Time Window (naive)"

    override val explanation: String = """
        Clusters the DataPoints in relative window intervals.
        The algorithm starts with the first available DataPoint and then builds clusters with subsequent DataPoints according to their temporal proximity. Each window has a maximum cluster window duration, and contains DataPoints that can only be a certain time gap apart from each other.
    
        Current cluster window duration: ${maxClusterLength.toMinutes()} minutes.
        Current gap duration: ${maxGapWithinCluster.toMinutes()} minutes.
    
        Example:
          DataPointA(start=10:01), DataPointB(start=10:03), DataPointC(start=10:07),
          DataPointD(start=10:11), DataPointE(start=10:12)
          + Windows: [10:01-10:03], [10:07], [10:11-10:12]
          = Clusters: [DataPointA, DataPointB], [DataPointC], [DataPointD, DataPointE]

        """.trimIndent()

    override fun cluster(dataPoints: List<DataPoint<*>>): List<Cluster> {
        if (dataPoints.size <= 1) {
            return NoClusteringAlgorithm.cluster(dataPoints)
        }
        val sortedItems = dataPoints.sortedBy { it.start }
        // The earliest point seeds the first cluster, so clusters is never empty and replaceLast
        // always has an item.
        val clusters = mutableListOf(Cluster(items = listOf(sortedItems.first())))

        for (item in sortedItems.drop(1)) {
            val clusterItems = clusters.last().items
            // Length is checked only once a cluster holds two points, measured from its first
            // point: 10:00, 10:02, 10:04, 10:06 splits at 10:06, which is 6 minutes after 10:00.
            if (clusterItems.size > 1 &&
                Duration.between(clusterItems.first().start, item.start) > maxClusterLength) {
                clusters.add(Cluster(items = listOf(item)))
            } else {
                // Gap is measured to the previous point and is inclusive: 10:01 then 10:03 joins,
                // 10:03 then 10:07 splits with the default 3 minutes.
                val gap = Duration.between(clusters.last().items.last().start, item.start)
                if (gap <= maxGapWithinCluster) {
                    // Cluster is immutable, so the last one is replaced by a copy with the item
                    // appended.
                    clusters.replaceLast { it.copy(items = it.items + item) }
                } else {
                    clusters.add(Cluster(items = listOf(item)))
                }
            }
        }
        return clusters.toList()
    }

    private fun <T> MutableList<T>.replaceLast(item: (T) -> T) {
        val c = removeAt(lastIndex)
        add(item(c))
    }
}
