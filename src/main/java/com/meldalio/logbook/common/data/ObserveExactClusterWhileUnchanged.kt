/*
 * Streams the original cluster while the clusters observed in the given period still contain an
 * identical one, and null otherwise. Each fetched list refreshes the cache before matching, and a
 * null period gives a single null.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.time.Instant

internal suspend fun DataPointClusterRepoImpl.emitExactCluster(
    collector: FlowCollector<DataPointCluster?>,
    clusterPeriod: Pair<Instant, Instant>?,
    originalCluster: DataPointCluster,
    originalIds: DataPointCluster.Id,
) {
    collector.emitAll(
        if (clusterPeriod == null) {
            // one of the cluster's data points is missing
            flowOf(null)
        } else {
            // The range is the one from DataPointClusterCombinedFlow, whose end is exclusive.
            observeClustersInRange(
                clusterPeriod.first,
                clusterPeriod.second
            ).onEach { clustersInRange ->
                updateCacheWithFetchedClusters(
                    clustersInRange,
                    clusterPeriod.first,
                    clusterPeriod.second
                )
            }.map { clusters ->
                clusters.firstOrNull { it.id == originalIds }?.takeIf {
                    // Any change to a cluster with the same id makes this emit null.
                    it.zonedDateTime == originalCluster.zonedDateTime
                            && it == originalCluster
                }
            }
        }
    )
}
