/*
 * Bundles the persistence host, observers, mutex, registry and the public components built
 * elsewhere, and gives one teardown for all of them. tearDown first emits a TearDown event and
 * stops the scheduled sync job. It then clears client data points and sync info inside a
 * WRITE-mode mutex call, completes the observers, and finally releases the DAO host and the mutex.
 */
package com.quanoto.rmf.dawn.android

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

/**
 * Holds references to the core DAWN components.
 */
public class DawnProvider(
    private val dawnDaoHost: DawnDaoHost,
    private val observers: DawnObservers,
    private val persistenceMutex: PersistenceMutex,
    public val registry: Registry,

    public val dawn: Dawn,
    public val lorneLin: LorneLin,
    public val dawnDataPruner: DawnDataPruner,
    public val dawnConfigurator: DawnConfigurator,

    private val scheduledSyncJob: Job,
    dawnEventEmitter: DawnEventEmitter<DawnEvent.Core.TearDown>
) {
    private val dawnEventEmitter: DawnEventEmitter<DawnEvent.Core.TearDown> = dawnEventEmitter

    /**
     * Cancels scheduled syncing, clears the stored data and releases the persistence resources.
     */
    @Throws(InternalStorageException::class)
    public suspend fun tearDown() {
        // Emitted before anything is cancelled or cleared, so listeners still run while the stored
        // data exists.
        dawnEventEmitter.emit(DawnEvent.Core.TearDown)
        scheduledSyncJob.cancel()
        // Both resets run in one WRITE-mode mutex call, before the DAO host and the mutex are torn
        // down below.
        persistenceMutex(PersistenceMutexAccessMode.WRITE) {
            dawnDaoHost.clientDataPointDao.reset()
            dawnDaoHost.syncInfoDao.executeTransaction { reset() }
        }
        observers.completeAll()
        dawnDaoHost.tearDown()
        persistenceMutex.tearDown()
    }
}
