/*
 * Caches data-point clusters per time-range section and publishes a sorted, UI-visible snapshot of
 * them through a state flow. Public calls take the mutex before touching sectionCache and, except
 * clear with updateFlow false, refresh clustersFlow after changing it. updateCache drops sections
 * that overlap the query boundary, strips their ids and the query's ids from the other sections,
 * reclusters what survives, then adds the new sections. remove strips the given ids without adding
 * anything.
 */
package com.meldalio.logbook.common.data.clustering

import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.time.toInstant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.quanoto.rmf.dawn.time.TimeRange

@UserScope
class DawnClusterProviderCache internal constructor(
    private val dawnClustering: DawnClustering,
) {

    private val mutex = Mutex()
    /**
     * Only read or written while mutex is held, and each key holds the clusters built for that one
     * section.
     */
    private val sectionCache = mutableMapOf<TimeRange, List<DataPointCluster>>()
    /**
     * Starts empty, so collectors see an empty list until the first update, remove or clear.
     */
    private val clustersFlow = MutableStateFlow<List<DataPointCluster>>(emptyList())

    /**
     * Removals run before writes, so a range listed for removal and also in newSections ends up
     * holding the new list.
     */
    private fun applyChanges(
        timeRangesToRemove: List<TimeRange>,
        timeRangesToUpdate: List<Pair<TimeRange, List<DataPointCluster>>>,
        newSections: Map<TimeRange, List<DataPointCluster>>,
    ) {
        timeRangesToRemove.forEach { sectionCache.remove(it) }
        timeRangesToUpdate.forEach { (range, list) -> sectionCache[range] = list }
        newSections.forEach { (range, list) -> sectionCache[range] = list }
    }

    private fun processConflictingIds(
        timeRange: TimeRange,
        clusters: List<DataPointCluster>,
        queryDataPointIds: Set<DataPointId>,
        timeRangesToUpdate: MutableList<Pair<TimeRange, List<DataPointCluster>>>,
        timeRangesToRemove: MutableList<TimeRange>,
    ) {
        if (queryDataPointIds.isEmpty()) return
        // A section is only rebuilt when it holds at least one query id; otherwise both output
        // lists stay untouched.
        val cachedIds = clusters.flatMap { it.id.dataPointIds }.toSet()
        val conflictingIds = cachedIds.intersect(queryDataPointIds)
        if (conflictingIds.isEmpty()) return

        // Single data points are dropped rather than whole clusters, so a cluster that only partly
        // conflicts is rebuilt from its surviving points.
        val remainingDataPoints = clusters.flatMap { cluster ->
            cluster.dataPoints.filterNot { it.id in conflictingIds }
        }
        if (remainingDataPoints.isEmpty()) {
            timeRangesToRemove.add(timeRange)
            return
        }
        val reclustered = dawnClustering.cluster(remainingDataPoints)
        if (reclustered.isEmpty()) {
            timeRangesToRemove.add(timeRange)
            return
        }
        timeRangesToUpdate.add(timeRange to reclustered)
    }

    /**
     * Treats the pair as one span from the first range's start to the second range's end and tests
     * strict overlap. With a span of 10:00–12:00, a section of 11:00–13:00 gives 10:00 < 13:00 and
     * 12:00 > 11:00, so it is invalidated. A section of 12:00–13:00 fails 12:00 > 12:00 and is
     * kept. A null boundary invalidates nothing.
     */
    private fun shouldTimeRangeBeInvalidated(
        timeRange: TimeRange,
        queryTimeRangeBoundary: Pair<TimeRange, TimeRange>?,
    ): Boolean {
        queryTimeRangeBoundary ?: return false
        val (
            queryFromTimeRangeBoundary,
            queryToTimeRangeBoundary,
        ) = queryTimeRangeBoundary
        val from = timeRange.start.toInstant()
        val to = timeRange.end.toInstant()
        return (queryFromTimeRangeBoundary.start.toInstant() < to &&
                queryToTimeRangeBoundary.end.toInstant() > from)
    }

    /**
     * Hidden clusters stay cached but are filtered out here, and the newest zonedDateTime comes
     * first.
     */
    private fun snapshotClusters(): List<DataPointCluster> = sectionCache
        .values
        .flatten()
        .filter { cluster -> cluster.shouldBeVisibleInUi }
        .sortedByDescending { it.zonedDateTime }

    private fun updateCacheWithConflictResolution(
        processedResult: ProcessedQueryResult,
    ) {
        val timeRangesToUpdate = mutableListOf<Pair<TimeRange, List<DataPointCluster>>>()
        val timeRangesToRemove = mutableListOf<TimeRange>()
        // Starts from the query's own ids and is widened below, so points from invalidated
        // sections are also stripped from the sections that survive.
        var queryDataPointIds = processedResult.queryDataPointIds
        val queryTimeRangeBoundary = processedResult.queryTimeRangeBoundary

        sectionCache.forEach { (key, clusters) ->
            if (shouldTimeRangeBeInvalidated(key, queryTimeRangeBoundary)) {
                timeRangesToRemove.add(key)
                // Ids of invalidated sections are added to the conflict set before any remaining
                // section is checked, so map order does not matter.
                queryDataPointIds += clusters.flatMap { it.id.dataPointIds }.toSet()
            }
        }
        sectionCache.forEach { (key, clusters) ->
            if (!shouldTimeRangeBeInvalidated(key, queryTimeRangeBoundary)) {
               processConflictingIds(
                    timeRange = key,
                    clusters = clusters,
                    queryDataPointIds = queryDataPointIds,
                    timeRangesToUpdate = timeRangesToUpdate,
                    timeRangesToRemove = timeRangesToRemove,
                )
            }
        }

        // Both passes only collect changes, and the map is changed here after iteration, so
        // sectionCache is never modified while forEach walks it.
        applyChanges(
            timeRangesToRemove,
            timeRangesToUpdate,
            processedResult.newSections,
        )
    }

    /**
     * Every caller runs this inside mutex.withLock, so the snapshot reads a map that no other call
     * is changing.
     */
    private fun updateClustersFlowLocked() {
        clustersFlow.value = snapshotClusters()
    }

    /**
     * With updateFlow false the map empties, but the flow keeps its last list until the next
     * change.
     */
    suspend fun clear(updateFlow: Boolean = true) = mutex.withLock {
        sectionCache.clear()
        if (updateFlow) updateClustersFlowLocked()
    }

    suspend fun getAllClusters(): List<DataPointCluster> = mutex.withLock {
        snapshotClusters()
    }

    fun observeAllClusters(): Flow<List<DataPointCluster>> = clustersFlow

    suspend fun remove(ids: Collection<DataPointId>) = mutex.withLock {
        val dataPointIds = ids.toSet()
        if (dataPointIds.isEmpty()) return@withLock

        val timeRangesToUpdate = mutableListOf<Pair<TimeRange, List<DataPointCluster>>>()
        val timeRangesToRemove = mutableListOf<TimeRange>()

        sectionCache.forEach { (key, clusters) ->
            processConflictingIds(
                timeRange = key,
                clusters = clusters,
                queryDataPointIds = dataPointIds,
                timeRangesToUpdate = timeRangesToUpdate,
                timeRangesToRemove = timeRangesToRemove,
            )
        }

        // Skips the flow update when no section held any of the ids.
        if (timeRangesToRemove.isNotEmpty() || timeRangesToUpdate.isNotEmpty()) {
            applyChanges(
                timeRangesToRemove,
                timeRangesToUpdate,
                newSections = emptyMap(),
            )
            updateClustersFlowLocked()
        }
    }

    suspend fun updateCache(result: ProcessedQueryResult) = mutex.withLock {
        updateCacheWithConflictResolution(result)
        updateClustersFlowLocked()
    }
}
