/*
 * Stores and reads sync records through a Room DAO, converting between Room entities and
 * SyncInfoDTO with toRoom and fromRoom. Before touching the DAO, most methods call
 * persistenceMutex.ensureLocked, with READ for queries and WRITE for inserts, deletions and reset.
 * The caller must set up that lock state first.
 */
package com.meldalio.dawn.persistence

import android.database.sqlite.SQLiteConstraintException
import androidx.room.withTransaction
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.entity.fromRoom
import com.quanoto.rmf.dawn.persistence.entity.toRoom
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode.READ
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode.WRITE
import com.quanoto.rmf.dawn.time.TimeRange

@InternalDawnApi
public class SyncInfoDaoSqlite(
    private val persistenceMutex: PersistenceMutex,
    private val database: DawnDaoHost.DawnDatabase
) : SyncInfoDao, SyncInfoDaoExecutor {

    private val syncDao = database.syncDao()

    public override suspend fun deleteBetween(startIncluding: Millis, endIncluding: Millis) {
        persistenceMutex.ensureLocked(WRITE)
        return syncDao.deleteBetween(startIncluding.inMilliseconds, endIncluding.inMilliseconds)
    }

    /**
     * Needs only READ itself; each DAO call made inside the block runs its own ensureLocked check.
     * The block runs inside database.withTransaction with this object as its receiver.
     */
    public override suspend fun <R> executeTransaction(transaction: suspend SyncInfoDaoExecutor.() -> R): R {
        persistenceMutex.ensureLocked(READ)
        return database.withTransaction {
            transaction()
        }
    }

    /**
     * Converts every row to a DTO and collects them into a set, so equal DTOs appear once.
     */
    public override suspend fun getAll(): Set<SyncInfoDTO> =
        syncDao.getAll().map { it.fromRoom() }.toSet()

    public override suspend fun getAt(timestamp: Millis): SyncInfoDTO {
        persistenceMutex.ensureLocked(READ)
        // When no row exists at that timestamp, checkNotNull throws IllegalStateException.
        return checkNotNull(syncDao.getAt(timestamp.inMilliseconds)).fromRoom()
    }

    public override suspend fun getBefore(timestamp: Millis): SyncInfoDTO {
        persistenceMutex.ensureLocked(READ)
        // A missing row likewise throws IllegalStateException.
        return checkNotNull(syncDao.getBefore(timestamp.inMilliseconds)).fromRoom()
    }

    public override suspend fun getItemsWithStartIn(timeRange: TimeRange): List<SyncInfoDTO> {
        persistenceMutex.ensureLocked(READ)
        return syncDao.getItemsWithStartIn(timeRange.start.inMilliseconds, timeRange.end.inMilliseconds).map { it.fromRoom() }
    }

    public override suspend fun insert(value: SyncInfoDTO) {
        persistenceMutex.ensureLocked(WRITE)
        try {
            syncDao.insert(value.toRoom())
        } catch (ex: SQLiteConstraintException) {
            throw IllegalStateException(ex)
        }
    }

    public override suspend fun reset() {
        persistenceMutex.ensureLocked(WRITE)
        syncDao.reset()
    }
}
