package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.CompletenessRequirement.BestEffort
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Range queries default to BestEffort with five minutes in SERIAL mode unless a requirement is
 * passed.
 */
interface DataPointClusterRepo {

    /**
     * Observe clusters within the given time range.
     */
    fun observeClustersInRange(
        start: Instant,
        end: Instant,
        requirement: CompletenessRequirement = BestEffort(Duration.ofMinutes(5), SyncScheduling.SERIAL),
    ): Flow<List<DataPointCluster>>

    /**
     * Observe clusters across all time.
     */
    fun observeAllClusters(): Flow<List<DataPointCluster>>

    /**
     * Observe the cluster containing the given [dataPointId].
     */
    fun observeClusterContaining(dataPointId: DataPointId): Flow<DataPointCluster?>

    /**
     * One-shot form of observeClusterContaining; callers must handle a null result.
     */
    suspend fun getClusterContainingDataPoint(dataPointId: DataPointId): DataPointCluster?

    /**
     * Observe changes to the cluster with the given [dataPointIds].
     * The emitted cluster should contain all the datapoints.
     */
    fun observeClusterChanges(dataPointIds: List<DataPointId>): Flow<DataPointCluster?>

    /**
     * Get the exact cluster containing all [dataPointIds] that includes dirty clusters.
     */
    suspend fun getDirtyClusterWithId(dataPointIds: List<DataPointId>): DataPointCluster?

    fun observeClusterWithId(dataPointIds: List<DataPointId>): Flow<DataPointCluster?>
    /**
     * Unlike getDirtyClusterWithId, this is not documented to include dirty clusters.
     */
    suspend fun getExactClusterWithId(dataPointIds: List<DataPointId>): DataPointCluster?

    suspend fun getDataPointsInRange(
        start: Instant,
        end: Instant,
        requirement: CompletenessRequirement = BestEffort(Duration.ofMinutes(5), SyncScheduling.SERIAL),
        includeDirty: Boolean = false,
    ): List<DataPoint<*>>

    /**
     * includeDirty defaults to false here and in getDataPointsInRange, so dirty data is only
     * included when it is asked for.
     */
    suspend fun getClustersInRange(
        start: Instant,
        end: Instant,
        requirement: CompletenessRequirement = BestEffort(Duration.ofMinutes(5), SyncScheduling.SERIAL),
        includeDirty: Boolean = false,
    ): List<DataPointCluster>

    /**
     * The callback is optional; isUserDeletion tells the implementation whether the user asked for
     * the removal.
     */
    suspend fun deleteEntry(
        entryIds: List<DataPointId>,
        isUserDeletion: Boolean,
        onDataPointDeleted: ((DataPointId) -> Unit)?,
    ): Boolean

    /**
     * Observe the current exact cluster while no further data interferes with this one. The flow returns an exact cluster until
     * it is replaced by a different cluster.
     */
    fun observeExactClusterWhileUnchanged(cluster: DataPointCluster): Flow<DataPointCluster?>
}
