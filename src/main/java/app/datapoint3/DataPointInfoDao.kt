/*
 * Room data access for DataPointInfo rows and their ConflictInfo records. Id-list reads and
 * deletes are split into chunks whose results are merged, and conflict-aware writes pair a
 * conflict change with a row update. Writes that need the row to exist check the affected-row
 * count from Room's @Update and throw DataPointNotExistingException when it falls short. Partial
 * updates go through DataPointStateUpdate or DataPointSyncUpdate, depending on whether a send
 * timestamp is given.
 */
package app.datapoint3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.meldalio.dawn.DataPointNotExistingException
import dto.SourceReferenceDTO
import app.datapoint4.ConflictInfo
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo
import com.quanoto.rmf.dawn.persistence.entity.DataPointStateUpdate
import com.quanoto.rmf.dawn.persistence.entity.DataPointSyncUpdate
import identifier.ClientDataPointId
import resolver.ConflictResolver

@Dao
abstract class DataPointInfoDao {

    // Id lists are processed in chunks of 999 bind parameters per statement.
    @Transaction
    open suspend fun deleteConflicts(ids: List<Long>) {
        for (chunk in ids.chunked(999)) {
            deleteConflictChunk(chunk)
        }
    }

    /**
     * Adds up the delete counts from each chunk. For example, 1500 ids give chunks of 999 and 501.
     * An empty list returns 0 without running a query.
     */
    open suspend fun deleteDataPointsByIds(ids: List<Long>): Int {
        var total = 0
        for (chunk in ids.chunked(999)) {
            total += deleteDataPointChunk(chunk)
        }

        return total
    }

    /**
     * The conflict is written with REPLACE, so it is created if missing, and no existence check
     * happens. conflict.conflictId is then used as the DataPointInfo primary key for the partial
     * update.
     */
    open suspend fun updateDataPoint(conflict: ConflictInfo, timestamp: Long?) {
        insertConflict(conflict)
        // A null timestamp selects the state-only update; any other value is written as sendAt.
        if (timestamp == null) {
            updateDataPointState(
                DataPointStateUpdate(
                    primaryId = conflict.conflictId
                )
            )
        } else {
            updateDataPointSync(
                DataPointSyncUpdate(
                    primaryId = conflict.conflictId,
                    sendAt = timestamp
                )
            )
        }
    }

    /**
     * Chunk results are concatenated in chunk order. Ids with no row are left out, so the result
     * can be shorter than the input.
     */
    suspend fun getDataPointsByIds(ids: ArrayList<Long>): List<DataPointInfo> {
        val result = mutableListOf<DataPointInfo>()
        for (chunk in ids.chunked(999)) {
            result += getDataPointChunk(chunk)
        }

        return result
    }

    /**
     * Runs one lookup per reference and drops references that have no matching row.
     */
    suspend fun getDataPointsFromEntities(sourceRefs: Iterable<SourceReferenceDTO>): List<DataPointInfo> {
        return sourceRefs.mapNotNull {
            getDataPointInfoIfExists(it.sourceId, it.dataCode, it.instance)
        }
    }

    suspend fun getExistingIds(ids: List<Long>): List<Long> {
        val result = mutableListOf<Long>()
        for (chunk in ids.chunked(999)) {
            result += getExistingIdChunk(chunk)
        }

        return result
    }

    /**
     * The timestamp comparison is strict. When filterActive is false the state condition is always
     * true, so rows in any state qualify; when true, rows equal to state are skipped. Returns the
     * newest match or null.
     */
    @Query("SELECT * FROM DataPointInfo WHERE start_timestampMilliseconds < :timestamp AND data_code NOT IN (:latestBeforeExcludedTypes) AND (NOT :filterActive OR state != :state) ORDER BY start_timestampMilliseconds DESC LIMIT 1")
    abstract suspend fun getLatestBefore(timestamp: Long, latestBeforeExcludedTypes: List<Long>, filterActive: Boolean, state: Int): DataPointInfo?

    open suspend fun replaceDataPoint(id: Long, dataPoint: DataPointInfo) {
        // Removes the row under id first, then the REPLACE insert stores dataPoint under its own
        // id.
        deleteDataPoint(id)
        removeDataPointsInTransaction(listOf(dataPoint))
    }

    open suspend fun setDataPointValue(conflict: ConflictInfo, timestamp: Long?) {
        val changed = updateConflict(conflict)
        // Room's @Update reports 0 when no ConflictInfo row has that primary key.
        if (changed == 0) {
            throw DataPointNotExistingException(listOf(ClientDataPointId(conflict.conflictId)))
        }
        if (timestamp == null) {
            updateDataPointState(DataPointStateUpdate(primaryId = conflict.conflictId))
        } else {
            updateDataPointSync(
                DataPointSyncUpdate(
                    primaryId = conflict.conflictId,
                    sendAt = timestamp,
                )
            )
        }
    }

    /**
     * The update count of dataPoint is not checked; only the conflict update must hit a row.
     */
    @Throws(DataPointNotExistingException::class)
    open suspend fun replaceExistingDataPoint(conflict: ConflictInfo, dataPoint: DataPointInfo) {
        val changed = updateConflict(conflict)
        if (changed == 0) {
            throw DataPointNotExistingException(listOf(ClientDataPointId(conflict.conflictId)))
        }
        updateDataPoints(listOf(dataPoint))
    }

    /**
     * Updates rows rather than inserting them.
     */
    open suspend fun insertDataPoints(dataPoints: ArrayList<DataPointInfo>) {
        val count = updateDataPoints(dataPoints)
        val conflicts = dataPoints.map { it.id }
        // Conflicts with the same ids are deleted only when every row was updated. For example,
        // with 3 points of which 2 are updated, count 2 differs from 3 and the exception path
        // runs.
        if (count == conflicts.size) {
            deleteConflicts(conflicts)
        } else {
            // The ids passed to the exception come from ConflictResolver.resolveMissing, which
            // receives this DAO and the full id list.
            throw DataPointNotExistingException(ConflictResolver.resolveMissing(this, conflicts))
        }
    }

    /**
     * REPLACE overwrites any row whose key collides.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun removeDataPointsInTransaction(dataPoints: List<DataPointInfo>)

    /**
     * The query must return a single column that maps to Long.
     */
    @RawQuery
    abstract suspend fun rawQuery(query: SupportSQLiteQuery): List<Long>

    /**
     * Returns the rows with the oldest modification time first, capped at sendLimit.
     */
    @Query("SELECT * FROM DataPointInfo WHERE state IN (:states) ORDER BY modifiedAt_timestampMilliseconds ASC LIMIT :sendLimit")
    abstract suspend fun getDataPointsByState(sendLimit: Int, states: List<Int>): List<DataPointInfo>

    @Query("DELETE FROM `Conflict` WHERE id IN (:ids)")
    abstract protected suspend fun deleteConflictChunk(ids: List<Long>)

    @Query("DELETE FROM DataPointInfo WHERE id IN (:ids)")
    abstract protected suspend fun deleteDataPointChunk(ids: List<Long>): Int

    @Query("SELECT * FROM DataPointInfo WHERE id IN (:ids)")
    abstract protected suspend fun getDataPointChunk(ids: List<Long>): List<DataPointInfo>

    @Query("SELECT id FROM DataPointInfo WHERE id IN (:ids)")
    abstract protected suspend fun getExistingIdChunk(ids: List<Long>): List<Long>

    @Update
    abstract protected suspend fun updateConflict(e: ConflictInfo): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract protected suspend fun insertConflict(e: ConflictInfo)

    /**
     * Returns the number of rows matched by primary key, which insertDataPoints compares against
     * the list size.
     */
    @Update
    abstract protected suspend fun updateDataPoints(e: List<DataPointInfo>): Int

    /**
     * Returns null when no row matches all three fields.
     */
    @Query("SELECT * FROM DataPointInfo WHERE source_id = :sourceId AND data_code = :dataCode AND source_instance = :instance")
    abstract protected suspend fun getDataPointInfoIfExists(sourceId: String, dataCode: Int, instance: String): DataPointInfo?

    @Update(entity = DataPointInfo::class)
    abstract protected suspend fun updateDataPointState(e: DataPointStateUpdate)

    /**
     * Updates only the DataPointInfo columns that DataPointSyncUpdate carries, for the row keyed
     * by its primaryId.
     */
    @Update(entity = DataPointInfo::class)
    abstract protected suspend fun updateDataPointSync(e: DataPointSyncUpdate)

    /**
     * Deleting an id that has no row is not an error.
     */
    @Query("DELETE FROM DataPointInfo WHERE id = :id")
    abstract protected suspend fun deleteDataPoint(id: Long)

}
