/*
 * Holds the assembled storage, sync, pruning and configuration components and shuts them down.
 * tearDown first emits a TearDown event and cancels the scheduled sync job. It then clears stored
 * data points and sync info under a write lock. Finally it completes the observers and tears down
 * the DAO host and the mutex.
 */
package com.meldalio.dawn.android

import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.configuration.DawnConfigurator
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.observer.DawnObservers
import com.meldalio.dawn.persistence.DawnDaoHost
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode
import com.quanoto.rmf.dawn.pruning.DawnDataPruner
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.sync.LorneLin
import kotlinx.coroutines.Job

class DawnProvider internal constructor(
    private val dawnDaoHost: DawnDaoHost,
    private val observers: DawnObservers,
    private val persistenceMutex: PersistenceMutex,

    val registry: Registry,
    val dawn: Dawn,
    val lorneLin: LorneLin,
    val dawnDataPruner: DawnDataPruner,
    val dawnConfigurator: DawnConfigurator,
    private val scheduledSyncJob: Job,
    dawnEventEmitter: DawnEventEmitter<in DawnEvent.Core.TearDown>,
) {

    @Suppress("UNCHECKED_CAST")
    private val dawnEventEmitter = dawnEventEmitter as DawnEventEmitter<DawnEvent.Core.TearDown>

    @Throws(InternalStorageException::class)
    suspend fun tearDown() {
        dawnEventEmitter.emit(DawnEvent.Core.TearDown)
        // The sync job is cancelled before the stores are cleared, so the stop request reaches it
        // ahead of the reset.
        scheduledSyncJob.cancel()

        // Clear all stored data points and sync state under exclusive write access
        persistenceMutex(PersistenceMutexAccessMode.WRITE) {
            dawnDaoHost.clientDataPointDao.reset()
            // Sync info is reset inside syncInfoDao's own transaction, while the data-point reset
            // above runs without one.
            dawnDaoHost.syncInfoDao.executeTransaction {
                reset()
            }
        }
        // Observers are completed only after the stored data has been cleared.
        observers.completeAll()
        dawnDaoHost.tearDown()
        // The mutex is torn down last, because the reset block above still has to acquire it.
        persistenceMutex.tearDown()
    }
}
