/*
 * Room data access interface for data points and conflicts that mixes generated queries with
 * default methods adding transactions, chunking and checks. Id-list operations split their input
 * into chunks of SQLITE_PARAMETER_LIMIT, and the per-chunk Internal queries do the SQL work.
 * Conflict writes also set the matching data point's state to CONFLICT in the same transaction.
 * Bulk data point updates clear the related conflicts only if every row was found; otherwise they
 * throw DataPointNotExistingException listing the missing ids.
 */
package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.datapoint.DataPointId
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import androidx.sqlite.db.SupportSQLiteQuery
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.entity.Conflict
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfoPrimitiveProjection
import com.quanoto.rmf.dawn.persistence.entity.DataPointStateUpdate
import com.quanoto.rmf.dawn.persistence.entity.DataPointSyncUpdate
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import kotlinx.coroutines.flow.Flow

@InternalDawnApi
interface DataPointDao {
    /**
     * Deletes the data point with [id] and inserts [dataPoint] instead.
     */
    @Transaction
    suspend fun replace(id: Long, dataPoint: DataPointInfo) {
        // Both steps run in one transaction, so if the insert fails the deleted row is restored;
        // id and dataPoint.id need not be equal.
        deleteDataPoint(id)
        insertDataPoints(listOf(dataPoint))
    }

    /**
     * Lets callers group several DAO calls atomically: an exception thrown by block rolls back
     * everything it wrote.
     */
    @Transaction
    suspend fun runBlockInTransaction(block: suspend () -> Unit) {
        block()
    }
    
    @Query("SELECT * FROM data_points ORDER BY id")
    suspend fun getAllDataPoints(): List<DataPointInfo>

    /**
     * Runs one IN query per chunk and appends the results, so 2500 ids become chunks of 999, 999
     * and 502. Only existing rows come back, and an empty list issues no query.
     */
    suspend fun queryDataPointsById(ids: List<Long>): List<DataPointInfo> =
        buildList {
            ids.chunked(SQLITE_PARAMETER_LIMIT).forEach { idsChunk ->
                addAll(queryDataPointsByIdInternal(idsChunk))
            }
        }

    @Query("SELECT * FROM data_points WHERE id IN (:ids)")
    suspend fun queryDataPointsByIdInternal(ids: List<Long>): List<DataPointInfo>

    @Query("SELECT * FROM data_points WHERE id = :id")
    suspend fun queryDataPointById(id: Long): DataPointInfo?

    suspend fun queryIds(ids: List<Long>): List<Long> =
        buildList {
            // Returns only the input ids that exist as rows, chunked like queryDataPointsById,
            // which gives a cheap existence check.
            ids.chunked(SQLITE_PARAMETER_LIMIT).forEach { idsChunk ->
                addAll(queryIdsInternal(idsChunk))
            }
        }

    @Query("SELECT id from data_points WHERE id IN (:ids)")
    suspend fun queryIdsInternal(ids: List<Long>): List<Long>

    suspend fun queryDataPointsBySource(sourceReferences: Iterable<SourceReferenceDTO>): List<DataPointInfo> =
        buildList {
            // One query per reference; references without a matching row are skipped, so the
            // result can be shorter than the input.
            sourceReferences.forEach { sourceReference ->
                val (sourceType, sourceInstance, sourceIdentifier) = sourceReference

                queryDataPointBySource(sourceType, sourceInstance, sourceIdentifier)?.let { add(it) }
            }
        }

    @Query("SELECT * FROM data_points WHERE sourceType = :sourceType AND sourceInstance = :instance AND sourceIdentifier = :reference")
    suspend fun queryDataPointBySource(sourceType: Int, instance: String, reference: String): DataPointInfo?

    /**
     * It is expected that [query] updates the [androidx.sqlite.db.SimpleSQLiteQuery.bindArgs] and
     * [sql][androidx.sqlite.db.SimpleSQLiteQuery.sql] attribute. Otherwise, the given query will
     * not be translated to a sql statement.
     */
    @RawQuery
    suspend fun queryDataPointsByCode(query: SupportSQLiteQuery): List<DataPointInfoPrimitiveProjection>

    /**
     * Query data points that are dirty and where the state is not listed in [states]. It is
     * ordered by id. The result is limited by [limit].
     */
    @Query(
        value =
            "SELECT * FROM data_points WHERE NOT (state IN (:states)) AND localChangeIndex != syncedChangeIndex ORDER BY id LIMIT :limit"
    )
    /**
     * States are compared against the text names stored in the state column, for example
     * CLIENT_DELETED.
     */
    suspend fun queryDirtyOrClientDeletedDataPoints(
        limit: Int,
        states: List<String>,
    ): List<DataPointInfo>

    /**
     * Room re-runs Flow queries when the table is invalidated, so this emits a fresh count after
     * every write to data_points.
     */
    @Query("SELECT count(*) FROM data_points WHERE localChangeIndex != syncedChangeIndex")
    fun numberOfAllUnsynchronizedDataPointInfo(): Flow<Int>

    @Query(
        """
        SELECT id, codes FROM data_points 
            WHERE dataPointEnd >= :startInclusive AND
                codes NOT IN (:excludedCodes) AND
                ((state <> :clientDeletedState) OR
                    :excludeClientDeleted = 0)
            ORDER BY dataPointStart, id DESC
            LIMIT 1
    """
    )
    /**
     * Yields at most one row whose end lies at or after startInclusive, taking the earliest
     * dataPointStart and, among equal starts, the highest id. Passing excludeClientDeleted = false
     * makes the state test always true, so client-deleted rows are kept.
     */
    suspend fun queryLatestDataPointByCodeWhereDataPointStartIsBeforeQueryTimeRange(
        startInclusive: Long,
        excludedCodes: List<Short>,
        excludeClientDeleted: Boolean,
        clientDeletedState: String = "CLIENT_DELETED",
    ): DataPointInfoPrimitiveProjection?

    @Upsert(entity = DataPointInfo::class)
    @Transaction
    suspend fun insertDataPoints(dataPoints: List<DataPointInfo>)


    /**
     * Returns the number of deleted rows, 0 if no row had this id.
     */
    @Query("DELETE FROM data_points WHERE id = :id")
    suspend fun deleteDataPoint(id: Long): Int

    /**
     * @return the total number of deleted rows.
     */
    @Transaction
    suspend fun deleteDataPoints(ids: List<Long>): Int {
        // Sums the per-chunk delete counts; ids without rows add nothing, so the total can be
        // below ids.size.
        var deleted = 0
        ids.chunked(SQLITE_PARAMETER_LIMIT).forEach { idsChunk ->
            deleted += deleteDataPointsInternal(idsChunk)
        }
        return deleted
    }

    @Query("DELETE FROM data_points WHERE id in (:ids)")
    suspend fun deleteDataPointsInternal(ids: List<Long>): Int

    @Query("DELETE FROM data_points")
    suspend fun deleteAllDataPointInfo()

    // Conflicts

    suspend fun deleteConflicts(ids: List<Long>) =
        ids.chunked(SQLITE_PARAMETER_LIMIT).forEach { idsChunk ->
            deleteConflictsInternal(idsChunk)
        }

    /**
     * Called per chunk by deleteConflicts; ids with no conflict row are ignored.
     */
    @Query("DELETE FROM conflicts WHERE id in (:ids)")
    suspend fun deleteConflictsInternal(ids: List<Long>)

    @Upsert(entity = Conflict::class)
    @Transaction
    suspend fun insertConflictInternal(conflict: Conflict)


    @Transaction
    suspend fun insertConflict(conflict: Conflict, backendChangeIndex: Long?) {
        // Upsert inserts or overwrites the conflict keyed by conflict.id, which doubles as the
        // data point id in the state update below.
        insertConflictInternal(conflict)
        // Because also returns the non-null index, the run branch executes only when
        // backendChangeIndex is null. With an index, changeIndex and state are set together;
        // without one, only the state changes.
        backendChangeIndex?.also {
            updateDataPointSync(
                DataPointSyncUpdate(conflict.id, backendChangeIndex, "CONFLICT")
            )
        } ?: run {
            updateDataPointState(
                DataPointStateUpdate(conflict.id, "CONFLICT")
            )
        }

    }

    @Update(entity = Conflict::class)
    suspend fun updateConflictInternal(conflict: Conflict): Int

    @Transaction
    suspend fun updateConflict(conflict: Conflict, backendChangeIndex: Long?) {
        val updated = updateConflictInternal(conflict)
        // Zero updated rows means no conflict with this id exists; the exception aborts the
        // transaction before the data point is touched.
        if (updated == 0) {
            throw DataPointNotExistingException(listOf(DataPointId(conflict.id)))
        }
        // Same branching as insertConflict: the change index is written only when the backend
        // supplied one.
        backendChangeIndex?.also {
            updateDataPointSync(
                DataPointSyncUpdate(conflict.id, backendChangeIndex, "CONFLICT")
            )
        } ?: run {
            updateDataPointState(
                DataPointStateUpdate(conflict.id, "CONFLICT")
            )
        }
    }

    @Query("SELECT * FROM conflicts WHERE id = :id")
    suspend fun queryConflictById(id: Long): Conflict?

    @Query("SELECT * FROM conflicts")
    suspend fun getAllConflictsInternal(): List<Conflict>

    @Update(entity = DataPointInfo::class)
    suspend fun updateDataPointStates(stateUpdates: Iterable<DataPointStateUpdate>): Int

    @Update(entity = DataPointInfo::class)
    suspend fun updateDataPointState(stateUpdate: DataPointStateUpdate): Int

    @Update(entity = DataPointInfo::class)
    suspend fun updateDataPointSync(stateUpdate: DataPointSyncUpdate): Int

    @Update(entity = DataPointInfo::class)
    suspend fun updateDataPointInternal(updateDataPoints: Iterable<DataPointInfo>): Int

    @Transaction
    suspend fun updateDataPoints(updateDataPoints: Iterable<DataPointInfo>) {

        // Room returns how many rows matched by primary key; comparing it with the input size
        // detects ids absent from the table.
        val numberOfUpdatedDataPoints = updateDataPointInternal(updateDataPoints)

        val numberOfRelatedIds = updateDataPoints.map { dataPointInfo -> dataPointInfo.id }

        if (numberOfUpdatedDataPoints == numberOfRelatedIds.size) {
            // The conflicts are removed only when every row was updated, so a full update clears
            // any stored conflict for those points.
            deleteConflicts(numberOfRelatedIds)
        } else {
            // findMissingIds queries each id separately; throwing inside @Transaction also rolls
            // back the rows already updated.
            findMissingIds(numberOfRelatedIds).run {
                throw DataPointNotExistingException(this)
            }
        }
    }

    @Transaction
    suspend fun updateConflictAndDataPoint(conflict: Conflict, dataPointInfo: DataPointInfo) {
        val updatedConflict = updateConflictInternal(conflict)
        if (updatedConflict == 0) {
            throw DataPointNotExistingException(listOf(DataPointId(conflict.id)))
        }
        // Unlike updateConflict, the data point's state is not forced to CONFLICT here;
        // dataPointInfo is written as given.
        updateDataPointInternal(listOf(dataPointInfo))
    }

    companion object {
        /**
         * Android SQLite database limit for filter size
         */
        const val SQLITE_PARAMETER_LIMIT = 999
    }
}

/**
 * Checks the ids one query at a time and returns those with no data_points row, in input order; a
 * duplicated missing id appears once per occurrence.
 */
internal suspend fun DataPointDao.findMissingIds(idsToUpdate: List<Long>): List<DataPointId> {
    val missingIds = mutableListOf<Long>()
    for (id in idsToUpdate) {
        if (queryDataPointById(id) == null) {
            missingIds.add(id)
        }
    }
    return missingIds.map { long -> DataPointId(long) }
}
