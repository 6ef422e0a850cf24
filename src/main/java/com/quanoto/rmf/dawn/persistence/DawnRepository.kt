/*
 * Puts read or write access checks in front of the Room sync-info DAO. Every public method first
 * asks the data store for the access it needs, then calls the DAO, and maps any returned rows to
 * SyncInfoDto records. runInTransaction passes this repository to the callback as its
 * DataPointStore, so the callback's work runs inside one Room transaction.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.DawnDaoHost

import access.AccessMode
import android.database.sqlite.SQLiteConstraintException
import androidx.room.withTransaction
import dao.DataPointStore
import app.data.repository.SyncInfoDto
import app.data.repository.TransactionRunner
import entity.toSyncInfo
import entity.toSyncInfoRecord
import store.DataStore
import com.quanoto.rmf.dawn.time.TimeRange

/**
 * Repository to perform [DawnDaoHost.DawnDatabase] related operations.
 */
internal class DawnRepository(
    private val dataStore: DataStore,
    private val database: DawnDaoHost.DawnDatabase
) : TransactionRunner, DataPointStore {
    private val dao = database.syncInfoDao()

    override suspend fun <T> runInTransaction(function: suspend (DataPointStore) -> T): T {
        // Only read access is checked before the transaction opens; withTransaction commits if the
        // function returns normally and rolls back if it throws.
        dataStore.checkAccess(AccessMode.READ)
        return database.withTransaction {
            function(this@DawnRepository)
        }
    }

    suspend fun updateRange(start: Long, end: Long) {
        dataStore.checkAccess(AccessMode.WRITE)
        // Calls the DAO's marker deletion for the start to end bounds and returns nothing.
        dao.deleteDataPointsMarker(start, end)
    }

    suspend fun findDataPointById(id: Long): SyncInfoDto {
        dataStore.checkAccess(AccessMode.READ)
        return dao
            .selectDataPointById(id)
            .let { checkNotNull(it) }
            .toSyncInfoRecord()
    }

    suspend fun findSyncInfoById(id: Long): SyncInfoDto {
        dataStore.checkAccess(AccessMode.READ)
        return dao
            .selectSyncInfoById(id)
            .let { checkNotNull(it) }
            .toSyncInfoRecord()
    }

    suspend fun loadDataPoints(range: TimeRange): List<SyncInfoDto> {
        dataStore.checkAccess(AccessMode.READ)
        // The range's start and end go straight to the DAO query for rows marked for sync.
        return dao
            .selectDataPointsMarkedForSync(range.start, range.end)
            .map { it.toSyncInfoRecord() }
    }

    suspend fun insertDataPoint(record: SyncInfoDto) {
        dataStore.checkAccess(AccessMode.WRITE)
        try {
            dao.insertDataPoint(record.toSyncInfo())
        } catch (cause: SQLiteConstraintException) {
            throw IllegalStateException(cause)
        }
    }

    suspend fun deleteAll() {
        dataStore.checkAccess(AccessMode.WRITE)
        dao.deleteAll()
    }
}
