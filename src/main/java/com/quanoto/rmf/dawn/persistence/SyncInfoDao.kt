/*
 * Defines storage access for sync info: a bulk read of every stored item, and transactions that
 * run a suspend block against a SyncInfoDaoExecutor and hand back its result.
 */
package com.quanoto.rmf.dawn.persistence

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.sync.InternalSyncInfo
import com.quanoto.rmf.dawn.time.Timestamp

/**
 * Persists and loads [SyncInfoDTO]s.
 */
@InternalDawnApi
public interface SyncInfoDao {

    public suspend fun getAll(): Set<SyncInfoDTO>

    /**
     * Executor reads and writes belong inside this block, whose return value is passed back
     * unchanged as R.
     */
    public suspend fun <R> executeTransaction(transaction: suspend SyncInfoDaoExecutor.() -> R): R

    public companion object {
        /**
         * Initial item: starts at [Timestamp.MIN] and is unsynced.
         * */
        public val INITIAL_ITEM: SyncInfoDTO = SyncInfoDTO(
            start = Timestamp.MIN,
            info = InternalSyncInfo.UNSYNCED,
        )
    }
}
