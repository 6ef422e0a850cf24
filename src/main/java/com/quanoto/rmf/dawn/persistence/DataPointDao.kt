/*
 * Defines data-point and conflict persistence as an interface: an implementation supplies the
 * abstract queries, and the default methods combine them into larger operations. Conflict writes
 * store the conflict row first and then set the owning data point's state to CONFLICT, with or
 * without a backend change index. Operations on id lists split the ids into chunks of
 * SQLITE_PARAMETER_LIMIT before calling the *Internal methods, then concatenate or sum the
 * per-chunk results. Bulk updates check affected row counts and throw
 * DataPointNotExistingException when rows are missing.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.findMissingIds

import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.persistence.entity.Conflict
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfoPrimitiveProjection
import com.quanoto.rmf.dawn.persistence.entity.DataPointStateUpdate
import com.quanoto.rmf.dawn.persistence.entity.DataPointSyncUpdate
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import kotlinx.coroutines.flow.Flow
import t7.g_2

@InternalDawnApi
interface DataPointDao {

    suspend fun queryDataPointsByCode(query: g_2): List<DataPointInfoPrimitiveProjection>

    suspend fun queryLatestDataPointByCodeWhereDataPointStartIsBeforeQueryTimeRange(
        startInclusive: Long, excludedCodes: List<Short>, excludeClientDeleted: Boolean,
        clientDeletedState: String = "CLIENT_DELETED"
    ): DataPointInfoPrimitiveProjection?

    suspend fun queryDataPointById(id: Long): DataPointInfo?

    suspend fun queryDataPointBySource(
        sourceType: Int, instance: String, reference: String
    ): DataPointInfo?

    suspend fun queryDataPointsBySource(sourceReferences: Iterable<SourceReferenceDTO>): List<DataPointInfo> {
        // Runs one lookup per reference and drops references with no stored data point, so the
        // result can be shorter than the input; it keeps input order.
        return sourceReferences.mapNotNull { (sourceType, instance, reference) ->
            queryDataPointBySource(sourceType, instance, reference)
        }
    }

    suspend fun queryDirtyOrClientDeletedDataPoints(
        limit: Int, states: List<String>
    ): List<DataPointInfo>

    suspend fun insertConflict(conflict: Conflict, backendChangeIndex: Long?) {
        // The conflict row is written before the state change; a null backendChangeIndex only sets
        // the state, otherwise the sync update records the index together with the CONFLICT state.
        insertConflictInternal(conflict)
        if (backendChangeIndex == null) {
            updateDataPointState(DataPointStateUpdate(conflict.id, "CONFLICT"))
        } else {
            updateDataPointSync(
                DataPointSyncUpdate(
                    conflict.id, backendChangeIndex,
                    "CONFLICT"
                )
            )
        }
    }

    suspend fun queryConflictById(id: Long): Conflict?

    suspend fun updateConflict(conflict: Conflict, backendChangeIndex: Long?) {
        val numberOfUpdates = updateConflictInternal(conflict)
        // Zero updated rows means no conflict with this id exists; throwing here leaves the data
        // point's state untouched.
        if (numberOfUpdates == 0) {
            throw DataPointNotExistingException(listOf(DataPointId(conflict.id)))
        }
        if (backendChangeIndex == null) {
            updateDataPointState(DataPointStateUpdate(conflict.id, "CONFLICT"))
        } else {
            updateDataPointSync(
                DataPointSyncUpdate(
                    conflict.id, backendChangeIndex,
                    "CONFLICT"
                )
            )
        }
    }

    suspend fun updateConflictAndDataPoint(conflict: Conflict, dataPointInfo: DataPointInfo) {
        val numberOfConflictUpdates = updateConflictInternal(conflict)
        if (numberOfConflictUpdates == 0) {
            throw DataPointNotExistingException(listOf(DataPointId(conflict.id)))
        }
        updateDataPointInternal(listOf(dataPointInfo))
    }

    suspend fun deleteConflicts(ids: List<Long>) {
        // For example, 2,500 ids run as three deletes of 999, 999 and 502 ids.
        ids.chunked(SQLITE_PARAMETER_LIMIT).forEach {
            deleteConflictsInternal(it)
        }
    }

    companion object {
        /**
         * Maximum number of ids that the chunked helpers bind in one call.
         */
        const val SQLITE_PARAMETER_LIMIT = 999
    }

    suspend fun insertDataPoints(dataPoints: List<DataPointInfo>)

    suspend fun getAllDataPoints(): List<DataPointInfo>

    suspend fun updateDataPoints(updateDataPoints: Iterable<DataPointInfo>) {
        val numberOfUpdatedRows = updateDataPointInternal(updateDataPoints)
        val updateIds = updateDataPoints.map { it.id }
        // Success needs one updated row per id, and only then are those ids' conflicts removed.
        // Example: with three points but two rows updated, the missing ids are looked up and
        // reported in the exception.
        if (numberOfUpdatedRows == updateIds.size) {
            deleteConflicts(updateIds)
        } else {
            val missingIds = findMissingIds(updateIds)
            throw DataPointNotExistingException(missingIds)
        }
    }

    /**
     * The default body only invokes the block and opens no transaction of its own.
     */
    suspend fun runBlockInTransaction(block: suspend () -> Unit) {
        block.invoke()
    }

    suspend fun getAllConflictsInternal(): List<Conflict>

    suspend fun insertConflictInternal(conflict: Conflict)

    suspend fun updateConflictInternal(conflict: Conflict): Int

    suspend fun queryDataPointsById(ids: List<Long>): List<DataPointInfo> {
        return ids.chunked(SQLITE_PARAMETER_LIMIT).flatMap { queryDataPointsByIdInternal(it) }
    }

    suspend fun queryDataPointsByIdInternal(ids: List<Long>): List<DataPointInfo>

    suspend fun deleteConflictsInternal(ids: List<Long>)

    suspend fun queryIdsInternal(ids: List<Long>): List<Long>

    suspend fun updateDataPointState(stateUpdate: DataPointStateUpdate): Int

    suspend fun updateDataPointStates(stateUpdates: Iterable<DataPointStateUpdate>): Int

    suspend fun updateDataPointSync(stateUpdate: DataPointSyncUpdate): Int

    suspend fun updateDataPointInternal(updateDataPoints: Iterable<DataPointInfo>): Int

    suspend fun replace(id: Long, dataPoint: DataPointInfo) {
        // Deletes the row stored under id, then inserts dataPoint using its own id; the two calls
        // are separate unless the caller wraps them, for example in runBlockInTransaction.
        deleteDataPoint(id)
        insertDataPoints(listOf(dataPoint))
    }

    suspend fun deleteDataPoint(id: Long): Int

    suspend fun deleteAllDataPointInfo()

    suspend fun deleteDataPoints(ids: List<Long>): Int {
        // Sums the per-chunk counts, giving the total rows deleted across all chunks; an empty
        // list gives 0.
        return ids.chunked(SQLITE_PARAMETER_LIMIT).sumOf { deleteDataPointsInternal(it) }
    }

    suspend fun deleteDataPointsInternal(ids: List<Long>): Int

    suspend fun queryIds(ids: List<Long>): List<Long> {
        return ids.chunked(SQLITE_PARAMETER_LIMIT).flatMap { queryIdsInternal(it) }
    }

    /**
     * Not suspending: it returns a Flow of counts rather than a single value.
     */
    fun numberOfAllUnsynchronizedDataPointInfo(): Flow<Int>
}
