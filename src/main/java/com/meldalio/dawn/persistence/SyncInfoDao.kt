/*
 * Declares the sync info store: work inside executeTransaction runs with a SyncInfoDaoExecutor
 * receiver, and getAll reads records outside such a block.
 */
package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.sync.InternalSyncInfo
import com.quanoto.rmf.dawn.time.Timestamp

@InternalDawnApi
interface SyncInfoDao {

    suspend fun <R> executeTransaction(transaction: suspend SyncInfoDaoExecutor.() -> R): R
    suspend fun getAll(): Set<SyncInfoDTO>

    companion object {

        // Shared starting record that pairs Timestamp.MIN with UNSYNCED.
        val INITIAL_ITEM = SyncInfoDTO(
            Timestamp.MIN,
            InternalSyncInfo.UNSYNCED
        )
    }
}
