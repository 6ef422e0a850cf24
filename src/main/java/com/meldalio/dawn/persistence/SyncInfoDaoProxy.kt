/*
 * Forwards each SyncInfoDao call to whatever instance the source lambda returns at that moment, so
 * the proxy can exist before or after that instance does.
 */
package com.meldalio.dawn.persistence

class SyncInfoDaoProxy(private val source: () -> SyncInfoDao?) : SyncInfoDao {

    /**
     * Calls source on every access, and a null result throws IllegalStateException through error.
     */
    private val syncInfoDao: SyncInfoDao
        get() = source() ?: error(
            "DawnDaoHost is not set up or already torn down! Call DawnDaoHost.setUp before using this instance!"
        )

    override suspend fun <R> executeTransaction(transaction: suspend SyncInfoDaoExecutor.() -> R): R {
        return syncInfoDao.executeTransaction(transaction)
    }

    override suspend fun getAll() = syncInfoDao.getAll()
}
