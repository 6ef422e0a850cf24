/*
 * Serves logbook clusters built from points in the Dawn store. Range reads fetch points with
 * dawn.observe and group them by calendar day in the CurrentTime clock zone. Each day is then
 * clustered separately by dawnClustering. Lookups by id fetch the whole surrounding day(s) and
 * write the resulting clusters into the shared DawnClusterProviderCache, which is what
 * observeAllClusters and the cache-based observers read. When a stored point fails its integrity
 * check, single-point reads fall back to the copy held in that cache.
 */
package com.meldalio.logbook.common.data

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache
import com.meldalio.logbook.common.data.clustering.DawnClustering
import com.meldalio.logbook.common.data.clustering.ProcessedQueryResult
import com.meldalio.logbook.common.data.clustering.updateWithBolusAdviceIfNeeded
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.meldalio.dawn.registry.generated.medication.insulin.BolusAdvice
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.CompletenessRequirement.BestEffort
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.time.Duration
import java.time.Instant
import java.time.LocalDate

/**
 * The cache is shared state: the lookup methods and observeExactClusterWhileUnchanged write to it,
 * deleteEntry removes from it, and the cache observers and getCachedDataPoint read it.
 */
class DataPointClusterRepoImpl(
    private val dawn: Dawn,
    private val dawnClustering: DawnClustering,
    private val logbookComponentPath: ComponentPath,
    private val cache: DawnClusterProviderCache,
    private val dispatcherProvider: DispatcherProvider,
) : DataPointClusterRepo {

    override suspend fun deleteEntry(
        id: List<DataPointId>,
        isUserDeletion: Boolean,
        onDataPointDeleted: ((DataPointId) -> Unit)?,
    ): Boolean {

        // Returns false only when none of the ids resolves to a point; ids that do not resolve are
        // skipped.
        val dirtyCluster = getDirtyClusterWithId(id) ?: return false

        val updatedCluster = dirtyCluster.updateWithBolusAdviceIfNeeded(dawn)

        // Any BolusAdvice points in the updated cluster are deleted along with the requested ids,
        // so advice is not left behind without its entry.
        val bolusAdviceIds = updatedCluster.dataPoints
            .filter { it.value is BolusAdvice }
            .map { it.id }

        // distinct keeps an advice id that was also passed in from being deleted or reported
        // twice.
        val deleteId = (id + bolusAdviceIds).distinct()
        dawn.deleteById(logbookComponentPath, deleteId)
        cache.remove(deleteId)
        // The callback runs once per deleted id, including the added advice ids, and only after
        // the store and the cache have both been updated.
        onDataPointDeleted?.let { deleteId.forEach(it) }

        return true
    }

    /**
     * The sorted map orders days ascending, and each day is clustered on its own, so no cluster
     * spans local midnight. Points at 23:50 and 00:10 fall into two different day groups and
     * therefore two different clusters.
     */
    internal fun clusterByDay(dataPoints: List<DataPoint<*>>): List<DataPointCluster> {
        val byDay = dataPoints.groupBy {
            it.start.withZoneSameInstant(CurrentTime.getClock().getZone()).toLocalDate()
        }.toSortedMap()
        return byDay.flatMap { dawnClustering.cluster(it.value) }
    }

    override suspend fun getClusterContainingDataPoint(id: DataPointId): DataPointCluster? {
        val dataPoint = getDataPoint(id) ?: return null
        // Window starts at midnight of the point's own local day in its own zone and
        // ends at the next local midnight, one calendar day later.
        val start = dataPoint.start.toLocalDate().atStartOfDay(dataPoint.start.zone).toInstant()
        val end = dataPoint.start.toLocalDate().plusDays(1).atStartOfDay(dataPoint.start.zone).toInstant()

        // The window uses the point's own zone, but clusterByDay regroups by the clock zone, so
        // the two can disagree when the zones differ.
        val clusters = getClustersInRange(start, end)
        updateCacheWithFetchedClusters(clusters, start, end)

        // Null when no fetched cluster lists the id, even though the point itself was found.
        return clusters.find { id in it.id.dataPointIds }
    }

    override suspend fun getClustersInRange(
        start: Instant,
        end: Instant,
        completenessRequirement: CompletenessRequirement,
        includeDirty: Boolean,
    ): List<DataPointCluster> {
        val dataPoints = getDataPointsInRange(start, end, completenessRequirement, includeDirty)
        return clusterByDay(dataPoints)
    }

    override suspend fun getDataPointsInRange(
        start: Instant,
        end: Instant,
        completenessRequirement: CompletenessRequirement,
        includeDirty: Boolean,
    ): List<DataPoint<*>> {

        val timeRange = toTimeRange(start, end)


        // The Dawn store has no separate dirty state: every stored point is queried.
        val queryResultFlow = dawn.observe(
            dawnClustering.allowedDataPointValues,
            timeRange,
            completenessRequirement = completenessRequirement,
            order = Order.START_DESCENDING,
        )
        // first() takes a single snapshot of the query; later changes to the store are not seen.
        val queryResult = queryResultFlow.first()

        return queryResult.convertToDataPoints()
    }

    override suspend fun getDirtyClusterWithId(id: List<DataPointId>): DataPointCluster? {

        // Ids that resolve to nothing are dropped, so the result may hold only some of the
        // requested points, and they are not re-clustered.
        val dataPoints = id.mapNotNull { dataPointId ->
            getDataPoint(dataPointId)
        }

        if (dataPoints.isEmpty()) return null
        return DataPointCluster(dataPoints = dataPoints)
    }

    override suspend fun getExactClusterWithId(id: List<DataPointId>): DataPointCluster? {
        if (id.isEmpty()) {
            return null
        }

        val dataPoints = id.mapNotNull { dataPointId ->
            getDataPoint(dataPointId)
        }
        // Every id must resolve; one missing point makes the whole lookup null.
        if (dataPoints.size != id.size) {
            return null
        }

        val firstDataPoint = dataPoints.minBy { it.start }
        val lastDataPoint = dataPoints.maxBy { it.start }

        // The fetch spans from local midnight of the earliest point to the midnight after the
        // latest, so clusters crossing those days are rebuilt in full.
        val start = firstDataPoint.start.toLocalDate().atStartOfDay(firstDataPoint.start.zone).toInstant()
        val end = lastDataPoint.start.toLocalDate().plusDays(1).atStartOfDay(lastDataPoint.start.zone)
            .toInstant()

        val clustersInRange = getClustersInRange(start, end)
        updateCacheWithFetchedClusters(clustersInRange, start, end)

        val idSet = id.toSet()
        // Set equality means a larger cluster does not match. For ids [a, b], a cluster [a, b, c]
        // gives null.
        return clustersInRange.find { cluster ->
            cluster.id.dataPointIds.toSet() == idSet
        }
    }

    override fun observeAllClusters(): Flow<List<DataPointCluster>> {
        return cache.observeAllClusters()
    }

    override fun observeClusterChanges(originalClusterId: List<DataPointId>): Flow<DataPointCluster?> {
        val originalIds = originalClusterId.toSet()
        val size = originalClusterId.size
        // A cluster matches when it shares at least one original id and has the same count. For
        // original [a, b], a current cluster [a, c] matches. The first match in cache order is
        // used.
        return cache.observeAllClusters().map { cluster ->
            cluster.filter { dataPointCluster ->
                dataPointCluster.dataPoints.any { it.id in originalIds } && dataPointCluster.id.dataPointIds.size == size
            }.firstOrNull()
        }.distinctUntilChanged()
    }

    override fun observeClusterContaining(id: DataPointId): Flow<DataPointCluster?> {
        // Matches any cached cluster holding the point, whatever its size.
        return cache.observeAllClusters().map { cluster ->
            cluster.filter { dataPointCluster ->
                dataPointCluster.dataPoints.any { it.id == id }
            }.firstOrNull()
        }.distinctUntilChanged()
    }

    override fun observeClusterWithId(id: List<DataPointId>): Flow<DataPointCluster?> {
        return combine(
            id.map { dataPointId ->
                observeDataPoint(dataPointId)
            }
        ) { dataPoints ->
            val presentDataPoints = dataPoints.filterNotNull()
            // Missing points are skipped; null is emitted only when none of them exist.
            if (presentDataPoints.isEmpty()) null else DataPointCluster(presentDataPoints)
        }
    }

    override fun observeClustersInRange(
        start: Instant,
        end: Instant,
        completenessRequirement: CompletenessRequirement,
    ): Flow<List<DataPointCluster>> {

        val timeRange = toTimeRange(start, end)


        // Unlike the suspend reads, this stays live: every store emission is re-clustered, and the
        // cache is not updated.
        val queryResultFlow = dawn.observe(
            dawnClustering.allowedDataPointValues,
            timeRange,
            completenessRequirement = completenessRequirement,
            order = Order.START_DESCENDING,
        )

        return queryResultFlow
            .map { queryResult -> clusterByDay(queryResult.convertToDataPoints()) }
    }

    override fun observeExactClusterWhileUnchanged(originalCluster: DataPointCluster): Flow<DataPointCluster?> {
        val originalClusterDataPointIds = originalCluster.id.dataPointIds

        if (originalClusterDataPointIds.isEmpty()) {
            return flowOf(null)
        }

        // combine waits for each point flow to emit once, then re-emits whenever any point
        // changes.
        return combine(
            originalClusterDataPointIds.map { dataPointId ->
                observeDataPoint(dataPointId)
            }
        ) { dataPoints ->
            dataPoints.filterNotNull()
        }.flatMapLatest { currentDataPoints ->
            val currentDataPointIds = currentDataPoints.map { it.id }
            // Equal counts plus containsAll prove the same set of points. If any point is deleted,
            // the count drops and null is emitted.
            val isSameCluster = currentDataPoints.size == originalClusterDataPointIds.size && currentDataPointIds.containsAll(originalClusterDataPointIds)
            if (isSameCluster) {
                // The range runs from the first to the last point in original id order. If those
                // starts are equal or reversed, no fetched range is passed on.
                updateCacheWithFetchedClusters(listOf(DataPointCluster(dataPoints = currentDataPoints)), currentDataPoints.first().start.toInstant(), currentDataPoints.last().start.toInstant())
                flowOf(DataPointCluster(dataPoints = currentDataPoints))
            } else {
                flowOf(null)
            }
        }.flowOn(dispatcherProvider.io).distinctUntilChanged()
    }

    private suspend fun getCachedDataPoint(id: DataPointId): DataPoint<*>? {
        // Reads one snapshot of the cache and scans it linearly, returning the first point with a
        // matching id.
        cache.observeAllClusters().first().forEach { cluster ->
            cluster.dataPoints.forEach { dataPoint ->
                if (dataPoint.id == id) return dataPoint
            }
        }
        return null
    }
    private suspend fun getDataPoint(id: DataPointId): DataPoint<*>? {
        return try {
            // Only DawnIntegrityException triggers the cache fallback; other exceptions propagate.
            // A result that is not a valid item gives null.
            dawn.observe(id).first().toDataPoint()
        } catch (e: DawnIntegrityException){
            getCachedDataPoint(id)
        }
    }
    // Falls back to the cached data point when the stored one fails the integrity check
    private fun observeDataPoint(id: DataPointId): Flow<DataPoint<*>?> {
        // After catch emits the fallback, the flow completes, so later store changes for this id
        // are no longer observed.
        return dawn.observe(id)
            .map { it.toDataPoint() }
            .catch { e ->
                when (e) {
                    is DawnIntegrityException -> emit(getCachedDataPoint(id))
                    else -> throw e
                }
            }
    }


    private fun timeRangeForDay(day: LocalDate): TimeRange{
        // The range covers the day in the clock zone, so on a daylight-saving change day it spans
        // 23 or 25 hours.
        val startOfDayInZone = day.atStartOfDay(CurrentTime.getClock().getZone()).toInstant()
        val nextDayInZone = day.plusDays(1).atStartOfDay(CurrentTime.getClock().getZone()).toInstant()

        return TimeRange(startOfDayInZone.toTimestamp(), nextDayInZone.toTimestamp())
    }

    // An open end (Instant.MAX) is mapped to the largest supported timestamp
    private fun toTimeRange(start: Instant, end: Instant): TimeRange =
        TimeRange(start.toTimestamp(), if (end >= Instant.MAX) Timestamp.MAX else end.toTimestamp())

    // Only a valid item gives a data point
    private fun QueryItem<*>?.toDataPoint(): DataPoint<*>? = (this as? QueryItem.Valid<*>)?.dataPoint


    internal suspend fun updateCacheWithFetchedClusters(clusters: List<DataPointCluster>, fetchedStart: Instant, fetchedEnd: Instant){
        // Clusters are keyed by the local day of their zonedDateTime, matching the day ranges
        // produced by timeRangeForDay.
        val clustersByRange = clusters.groupBy {
            val day = it.zonedDateTime.withZoneSameInstant(CurrentTime.getClock().getZone()).toLocalDate()
            timeRangeForDay(day)
        }

        // All ids of the new clusters are passed on together, so the cache can tell which points
        // this fetch covered.
        val updatedIds = clusters.flatMap { it.id.dataPointIds }.toSet()

        // A Dawn TimeRange must not be empty: a fetch at a single instant gives no boundary.
        val fetchedRange = if (fetchedStart < fetchedEnd) toTimeRange(fetchedStart, fetchedEnd) else null

        // The same fetched range fills both halves of the pair; it is absent when the fetch window
        // was empty.
        val processedQueryResult = ProcessedQueryResult(
            clustersByRange,
            updatedIds,
            fetchedRange?.let { it to it }
        )

        cache.updateCache(processedQueryResult)
    }

    companion object {
        private val ClusteringCompletenessRequirement = BestEffort(Duration.ofMinutes(5), SyncScheduling.PARALLEL)
    }


}
