/*
 * Loads the dirty cluster for the Dawn entry's data point ids and returns its first insulin data
 * point whose value is an administration, airshot or erroneous reading.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.quanoto.rmf.dawn.datapoint.DataPoint

internal suspend fun FixPenEntryViewModel.readDawnInsulinDataPoint(): DataPoint<*> {
    val cluster: DataPointCluster? =
        this.dataPointClusterRepo.getDirtyClusterWithId(this.dawnEntryId.value.dataPointIds)
    // A missing cluster throws IllegalArgumentException, and the message names args.entryId.
    requireNotNull(cluster) {
        "Cluster not found for id: ${this.args.entryId}"
    }
    // When several points match, cluster order decides which one is returned; when none match,
    // error throws IllegalStateException.
    return cluster.dataPoints.firstOrNull { dataPoint ->
        when (dataPoint.value) {
            is Insulin.Administration,
            is Insulin.Airshot,
            is Insulin.Erroneous,
            -> true

            else -> false
        }
    } ?: error("No insulin data point found in cluster for id: ${this.args.entryId}")
}
