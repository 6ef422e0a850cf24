/*
 * Reads and writes sync records in a Room-backed SQLite table through the host database's sync
 * DAO, converting DTOs to Room entities and back. Every operation except getAll first calls
 * ensureLocked on the persistence mutex: write mode for insert, deleteBetween and reset, read mode
 * for the lookups and transactions. executeTransaction runs a caller's block against this same
 * object inside one Room transaction.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.DawnDaoHost

import com.meldalio.dawn.persistence.SyncDao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.withTransaction
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.persistence.entity.fromRoom
import com.quanoto.rmf.dawn.persistence.entity.toRoom
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp

@InternalDawnApi
internal class SyncInfoDaoSqlite(
        private val persistenceMutex: PersistenceMutex,
        private val database: DawnDaoHost.DawnDatabase
) : SyncInfoDao, SyncInfoDaoExecutor {
    private val syncDao: SyncDao = database.syncDao()

    override suspend fun insert(value: SyncInfoDTO) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        try {
            syncDao.insert(value.toRoom())
        } catch (e: SQLiteConstraintException) {
            throw IllegalStateException(e)
        }
    }

    override suspend fun deleteBetween(startIncluding: Timestamp, endIncluding: Timestamp) {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        // Both timestamps are handed to the DAO as epoch milliseconds.
        syncDao.deleteBetween(startIncluding.epochMilli, endIncluding.epochMilli)
    }

    // Reads without taking the persistence mutex.
    override suspend fun getAll(): Set<SyncInfoDTO> {
        return syncDao.getAll().map { it.fromRoom() }.toSet()
    }

    override suspend fun getAt(timestamp: Timestamp): SyncInfoDTO {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        // checkNotNull throws IllegalStateException when no row is stored at that time, so callers
        // should ask only for entries they know exist.
        return checkNotNull(syncDao.getAt(timestamp.epochMilli)).fromRoom()
    }

    override suspend fun getBefore(timestamp: Timestamp): SyncInfoDTO {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        // As in getAt, finding no earlier row throws IllegalStateException instead of returning
        // null.
        return checkNotNull(syncDao.getBefore(timestamp.epochMilli)).fromRoom()
    }

    override suspend fun getItemsWithStartIn(timeRange: TimeRange): List<SyncInfoDTO> {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)
        return syncDao.getItemsWithStartIn(timeRange.start.epochMilli, timeRange.end.epochMilli).map { it.fromRoom() }
    }

    override suspend fun reset() {
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.WRITE)
        syncDao.reset()
    }

    override suspend fun <R> executeTransaction(transaction: suspend SyncInfoDaoExecutor.() -> R): R {
        // Only read mode is checked here; write calls made inside the block check write mode
        // themselves.
        persistenceMutex.ensureLocked(PersistenceMutexAccessMode.READ)

        return with(database) {
            withTransaction {
                // The block receives this instance, so its calls keep the same mutex checks and
                // DAO.
                transaction(this@SyncInfoDaoSqlite)
            }
        }
    }

}
