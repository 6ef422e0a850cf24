package com.meldalio.logbook.common.data.clustering.points

import com.meldalio.dawn.registry.generated.diagnostic.activity.Activity
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.points.DataPointPointCalculationStrategy.DefaultPoints
import java.time.Duration

/**
 * Scores the first activity of the cluster as a log entry's activity is scored: its duration and
 * its description count [DefaultPoints.ACTIVITY] each, when present.
 */
fun calculateActivityPoints(cluster: DataPointCluster): Int {
    val dataPoint = cluster.dataPoints.firstOrNull { it.value is Activity } ?: return 0
    val activity = dataPoint.value as Activity
    var points = 0
    if (Duration.between(dataPoint.start, dataPoint.end) > Duration.ZERO) points += DefaultPoints.ACTIVITY
    if (!activity.description.isNullOrBlank()) points += DefaultPoints.ACTIVITY
    return points
}
