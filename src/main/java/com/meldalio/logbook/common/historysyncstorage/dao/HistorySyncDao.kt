/*
 * Room DAO for the history sync result tables. It has one insert per entity type, each returning
 * the new row id. Its reads fetch rows newer than a given id or, in the reversed variants, rows
 * within an id range ordered newest first. Bolus merge rows carry two issue flags and two matching
 * handled flags, and the update methods set the handled flags one row at a time. Other queries
 * mark history syncs completed, report whether any pen sync succeeded or was already paired, and
 * give the highest bolus merge id.
 */
package com.meldalio.logbook.common.historysyncstorage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.meldalio.logbook.common.historysyncstorage.entity.BackendSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmCalibrationMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.CgmMeasurementMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HealthDataSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.HistorySyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenInsulinMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PenSyncResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.PumpSyncResultEntity

@Dao
interface HistorySyncDao {

    // Default bounds of the id range for the reversed queries
    companion object{
        const val MAX_ID : Long = Long.MAX_VALUE
        const val MIN_ID : Long = 1L
    }

    /**
     * Room returns the SQLite rowid of the inserted row, which for an integer primary key is the
     * id column.
     */
    @Insert
    suspend fun insert(result: BackendSyncResultEntity): Long

    @Insert
    suspend fun insert(result: BolusMergeResultEntity): Long

    @Insert
    suspend fun insert(result: CgmCalibrationMergeResultEntity): Long

    @Insert
    suspend fun insert(result: CgmMeasurementMergeResultEntity): Long

    @Insert
    suspend fun insert(result: HealthDataMergeResultEntity): Long

    @Insert
    suspend fun insert(result: HealthDataSyncResultEntity): Long

    @Insert
    suspend fun insert(result: PenInsulinMergeResultEntity): Long

    @Insert
    suspend fun insert(result: PenSyncResultEntity): Long

    @Insert
    suspend fun insert(result: PumpSyncResultEntity): Long

    @Insert
    suspend fun insert(result: HistorySyncResultEntity): Long

    /**
     * The strict greater-than makes this an incremental read: passing the last id already seen
     * returns only later rows, and an id of 0 returns every row with a positive id.
     */
    @Query("SELECT * FROM BackendSyncResult WHERE id > :id")
    suspend fun getBackendSyncResults(id: Long): List<BackendSyncResultEntity>

    @Query("SELECT * FROM BolusMergeResult WHERE id > :id")
    suspend fun getBolusMergeResults(id: Long): List<BolusMergeResultEntity>

    /**
     * With the defaults, the BETWEEN range 1..Long.MAX_VALUE covers every positive id, so a call
     * with no arguments returns the whole table newest first; BETWEEN includes both bounds.
     */
    @Query("SELECT * FROM BolusMergeResult WHERE id BETWEEN :minId AND :maxId ORDER BY id DESC")
    suspend fun getBolusMergeResultsReversed(minId: Long = MIN_ID, maxId: Long = MAX_ID): List<BolusMergeResultEntity>

    @Query("""
        SELECT * FROM BolusMergeResult
         WHERE (adviceResetTimeAffected = 1
            OR untrustworthyRequestRangeFound = 1)
            AND id > :id
    """)
    /**
     * A row matches if either issue flag is 1, and only rows after the given id are returned, in
     * no guaranteed order.
     */
    suspend fun getBolusMergeResultsWithUnhandledIssues(id: Long): List<BolusMergeResultEntity>

    /**
     * This sets the flag on the one row with this id; an id with no row changes nothing and does
     * not fail.
     */
    @Query("UPDATE BolusMergeResult SET adviceResetTimeIssueHandled = 1 WHERE id = :id")
    suspend fun setBolusMergeResultAdviceResetTimeIssueHandled(id: Long)

    @Query("UPDATE BolusMergeResult SET untrustworthyRangeIssueHandled = 1 WHERE id = :id")
    suspend fun setBolusMergeResultUntrustworthyRangeIssueHandled(id: Long)

    @Query("""
        SELECT * FROM BolusMergeResult
         WHERE (adviceResetTimeAffected = 1
            OR untrustworthyRequestRangeFound = 1)
            AND id BETWEEN :minId AND :maxId
         ORDER BY id DESC
    """)
    /**
     * This uses the same issue filter as the forward query above, but with an inclusive id window
     * and descending order.
     */
    suspend fun getBolusMergeResultsWithUnhandledIssuesReversed(minId: Long = MIN_ID, maxId: Long = MAX_ID): List<BolusMergeResultEntity>

    @Query("SELECT * FROM HealthDataMergeResult WHERE id > :id")
    suspend fun getHealthDataMergeResults(id: Long): List<HealthDataMergeResultEntity>

    @Query("SELECT * FROM HealthDataSyncResult WHERE id > :id")
    suspend fun getHealthDataSyncResults(id: Long): List<HealthDataSyncResultEntity>

    @Query("SELECT * FROM PenInsulinMergeResult WHERE id > :id")
    suspend fun getPenInsulinMergeResults(id: Long): List<PenInsulinMergeResultEntity>

    @Query("SELECT * FROM PenSyncResult WHERE id > :id")
    suspend fun getPenSyncResults(id: Long): List<PenSyncResultEntity>

    @Query("""
        SELECT COUNT(*) > 0 FROM PenSyncResult
         WHERE id <> 0
           AND (anySuccessfulSync = 1 OR alreadyPaired = 1)
    """)
    /**
     * SQLite evaluates COUNT(*) > 0 to the integer 1 or 0, hence the Int return; rows with id 0
     * are excluded from the count.
     */
    suspend fun hasSuccessfulPenSyncs(): Int

    @Query("SELECT * FROM PumpSyncResult WHERE id > :id")
    suspend fun getPumpSyncResults(id: Long): List<PumpSyncResultEntity>

    @Query("UPDATE HistorySyncResult SET completed = 1 WHERE id = :id")
    suspend fun setHistorySyncCompleted(id: Long)

    @Query("UPDATE HistorySyncResult SET completed = 1")
    suspend fun setHistorySyncsCompleted()

    /**
     * MAX over an empty table yields SQL NULL, which is why the return type is nullable.
     */
    @Query("SELECT MAX(id) FROM BolusMergeResult")
    suspend fun getMaxBolusMergeResultId(): Long?

    @Query("SELECT * FROM HistorySyncResult WHERE completed = 1 ORDER BY id DESC LIMIT 1")
    suspend fun getMostRecentCompletedSync(): HistorySyncResultEntity?
}
