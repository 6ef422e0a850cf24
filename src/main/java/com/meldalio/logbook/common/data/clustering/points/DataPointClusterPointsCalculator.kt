package com.meldalio.logbook.common.data.clustering.points

import com.meldalio.logbook.common.data.clustering.DataPointCluster

/**
 * The points of a cluster: the sum over [pointsCalculationStrategies] of what each strategy gives
 * for the cluster's data points of its value class.
 */
object DataPointClusterPointsCalculator {

    fun calculate(cluster: DataPointCluster): Int =
        pointsCalculationStrategies.entries.sumOf { (valueClass, strategy) ->
            val count = cluster.dataPoints.count { valueClass.isInstance(it.value) }
            when (strategy) {
                is DataPointPointCalculationStrategy.Fixed -> if (count > 0) strategy.points else 0
                is DataPointPointCalculationStrategy.CountBased -> count * strategy.points
                is DataPointPointCalculationStrategy.Custom -> if (count > 0) strategy.calculate(cluster) else 0
                is DataPointPointCalculationStrategy.TieredScoring ->
                    if (count > 0) strategy.first + (count - 1) * strategy.subsequent else 0
            }
        }
}
