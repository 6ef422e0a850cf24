package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.DawnDaoHost

/**
 * Transparent proxy to the [SyncInfoDao] returned by [source]; fails if DawnDaoHost is not set up.
 *
 * @param source provider that returns the actual dao instance
 */
class SyncInfoDaoProxy(private val source: () -> SyncInfoDao?) : SyncInfoDao {
    /**
     * Calls source on every access and never caches the dao, so the proxy follows set-up and
     * tear-down.
     */
    private fun getSyncInfoDao(): SyncInfoDao {
        // A null from source throws IllegalStateException.
        return source() ?: error("DawnDaoHost is not set up or already torn down! Call DawnDaoHost.setUp before using this instance!")
    }

    override suspend fun getAll(): Set<SyncInfoDTO> {
        return getSyncInfoDao().getAll()
    }

    override suspend fun <R> executeTransaction(transaction: suspend SyncInfoDaoExecutor.() -> R): R {
        return getSyncInfoDao().executeTransaction(transaction)
    }
}
