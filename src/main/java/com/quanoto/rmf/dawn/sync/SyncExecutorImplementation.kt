/*
 * Runs one sync for a time range: pull backend pages and apply them locally, push dirty local data
 * in pages, pull again if the backend changed during the push, then save success. The pull, push
 * and conflict processors turn server data into upsert, delete and conflict lists, which this
 * class writes through the DAO while holding the persistence mutex in write mode. A
 * SyncInfoUpdater tracks progress: each network round is opened with startOperation and closed
 * with finishOperation or discardOperation. Changes applied for each page are collected and
 * emitted as a PageProcessed event after the mutex is released.
 */
package com.quanoto.rmf.dawn.sync

import com.meldalio.dawn.sync.SyncInfoUpdater
import com.meldalio.dawn.sync.SyncPullProcessor

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.quanoto.rmf.dawn.persistence.conflictresolving.IdBasedAutomaticConflictResolver
import com.quanoto.rmf.dawn.persistence.conflictresolving.SourceBasedAutomaticConflictResolver
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode
import com.meldalio.dawn.sync.api.BackendSyncService
import com.meldalio.dawn.sync.api.ClientChangeResult
import com.meldalio.dawn.sync.api.ClientChangesPageResult
import com.meldalio.dawn.sync.api.ClientState
import com.meldalio.dawn.sync.api.ClientStatePage
import com.meldalio.dawn.sync.api.validate
import com.quanoto.rmf.dawn.time.TimeProvider
import com.quanoto.rmf.dawn.time.TimeRange
import java.util.concurrent.CancellationException

@InternalDawnApi
internal class SyncExecutorImplementation(
    val clientDataPointDao: ClientDataPointDao,
    val idBasedAutomaticConflictResolver: IdBasedAutomaticConflictResolver,
    val sourceBasedAutomaticConflictResolver: SourceBasedAutomaticConflictResolver,
    private val backendSyncService: BackendSyncService,
    dawnEventEmitter: DawnEventEmitter<in DawnEvent.Sync>,
    private val persistenceMutex: PersistenceMutex,
    private val pushPageSize: Int,
    internal val syncInfoTimelineProviding: SyncInfoTimelineProviding,
    internal val timeProvider: TimeProvider,
) : SyncExecutor {
    private val dawnEventEmitter = dawnEventEmitter
    /**
     * performSync hands every sync body to this queue instead of running it directly.
     */
    private val serialQueue = SyncQueue()
    /**
     * The three processors share the DAO given to this executor.
     */
    private val syncPullProcessor = SyncPullProcessor(clientDataPointDao = clientDataPointDao)
    private val syncConflictProcessor = SyncConflictProcessor(clientDataPointDao = clientDataPointDao)
    private val syncPushProcessor = SyncPushProcessor(clientDataPointDao = clientDataPointDao)

    /**
     * Applies upserts first, then deletions (each reported as a Deletion change), then conflict
     * resolution on whatever the pull processor could not apply directly.
     */
    private suspend fun applyPullResult(backendStates: List<BackendState>, onAppliedChange: (DawnEvent.AppliedChange) -> Unit) {
        val output = syncPullProcessor.process(backendStates)

        upsertBackendState(output.toUpsert, onAppliedChange)

        if (output.toDelete.isNotEmpty()) {
            clientDataPointDao.delete(output.toDelete.map { it.id })
            output.toDelete.forEach { onAppliedChange?.invoke(DawnEvent.AppliedChange.Deletion(DawnEvent.AppliedChange.BasicChange(it))) }
        }

        handleSyncConflict(output.forSyncConflictResolution, onAppliedChange)
    }

    /**
     * Unlike the pull path, deletions here are not reported to onAppliedChange; only upserts,
     * state updates and conflict handling report changes.
     */
    private suspend fun applyPushResults(
        dirtyClientDataPointInfosBeforePush: List<ClientDataPointInfo>,
        clientChangesPageResult: ClientChangesPageResult,
        onAppliedChange: (DawnEvent.AppliedChange) -> Unit
    ) {
        val output = syncPushProcessor.process(dirtyClientDataPointInfosBeforePush, clientChangesPageResult)

        upsert(output.toUpsert, onAppliedChange)

        updateStates(output.toUpdate, onAppliedChange = onAppliedChange)

        if (output.toDelete.isNotEmpty()) {
            clientDataPointDao.delete(output.toDelete.map { it.id })
        }

        handleSyncConflict(output.forSyncConflictResolution, onAppliedChange)
    }

    private suspend fun handleSyncConflict(
        forSyncConflictResolution: List<SyncConflictProcessor.SyncConflict>,
        onAppliedChange: (DawnEvent.AppliedChange) -> Unit
    ) {
        // Skips the conflict processor entirely when nothing needs resolution.
        if (forSyncConflictResolution.isEmpty()) {
            return
        }

        val output = syncConflictProcessor.process(forSyncConflictResolution)

        upsertBackendState(output.toUpsert, onAppliedChange)
        if (output.toDelete.isNotEmpty()) {
            clientDataPointDao.delete(output.toDelete.map { it.id })
            output.toDelete.forEach { onAppliedChange?.invoke(DawnEvent.AppliedChange.Deletion(DawnEvent.AppliedChange.BasicChange(it))) }
        }
        insertConflicts(output.conflictsToInsert, onAppliedChange)
        updateConflicts(output.conflictsToUpdate, onAppliedChange = onAppliedChange)
    }

    /**
     * Pull runs before push; if the backend moved on during the push, the second pull replaces
     * boundaryInformation, so the value saved is always from the most recent pull. Ended is
     * emitted only if nothing threw.
     */
    private suspend fun privatePerformSync(timeRange: TimeRange, updater: SyncInfoUpdater) {
        dawnEventEmitter.emit(DawnEvent.Sync.Started(timeRange))
        var boundaryInformation = pull(timeRange, updater)
        val isChangedDuringSync = push(updater)

        // The backend received other changes while pushing, so pull again.
        if (isChangedDuringSync) {
            boundaryInformation = pull(timeRange, updater)
        }

        saveSuccess(updater, boundaryInformation)

        dawnEventEmitter.emit(DawnEvent.Sync.Ended(timeRange))
    }

    /**
     * Pages through backend changes starting after the updater's last synced index. Each page is
     * applied and its index committed under one write lock, so a failure mid-sync leaves committed
     * progress at a page boundary.
     */
    private suspend fun pull(timeRange: TimeRange, updater: SyncInfoUpdater): BoundaryInformation? {
        dawnEventEmitter.emit(DawnEvent.Sync.Pull.Started)

        var lastPulledChangeIndex = updater.lastSyncedChangeIndex
        var boundaryInformation: BoundaryInformation? = null
        updater.startOperation()
        var page = backendSyncService.pullChanges(timeRange, lastPulledChangeIndex)
        do {
            // Validation runs before taking the lock, so an invalid page is never applied.
            page.validate()
            val changes = mutableListOf<DawnEvent.AppliedChange>()
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                boundaryInformation = page.boundaryInfo

                applyPullResult(page.states) { changes.add(it) }
                // An empty page leaves the index unchanged; for example, starting at 10 with a
                // page whose last state is 25, the next request asks from 25.
                page.states.lastOrNull()?.let { lastPulledChangeIndex = it.changeIndex }
                updater.finishOperation(lastSyncedChangeIndex = lastPulledChangeIndex)
            }
            val hasMore = page.hasMore
            // Events are emitted after the lock is released, so listeners do not run while
            // persistence is locked.
            dawnEventEmitter.emit(DawnEvent.Sync.Pull.PageProcessed(changes))
            if (!hasMore) {
                dawnEventEmitter.emit(DawnEvent.Sync.Pull.Ended)
                return boundaryInformation
            }
            updater.startOperation()
            page = backendSyncService.pullChanges(timeRange, lastPulledChangeIndex)
        } while (true)
    }

    /**
     * Returns whether the backend received other changes while this push ran. One operation spans
     * the whole push, not each page.
     */
    private suspend fun push(updater: SyncInfoUpdater): Boolean {
        dawnEventEmitter.emit(DawnEvent.Sync.Push.Started)
        var numberOfPushedAndAcceptedChanges = 0
        var latestAcceptedChangeIndex: ChangeIndex? = null
        updater.startOperation()
        do {
            val changes = mutableListOf<DawnEvent.AppliedChange>()

            // Fetches at most pushPageSize dirty or client-deleted points per round; the loop ends
            // only when this comes back empty.
            val dirtyClientDataPointInfos = persistenceMutex(PersistenceMutexAccessMode.READ) {
                clientDataPointDao.queryDirtyOrClientDeleted(pushPageSize)
            }

            if (dirtyClientDataPointInfos.isEmpty()) {
                // Stays null when no change was accepted in any round.
                val pushInfo = latestAcceptedChangeIndex?.let { PushInfo(numberOfPushedAndAcceptedChanges, it) }
                val isChangedDuringSync = pushInfo.detectedNewChangesOnBackendDuringSync(updater.lastSyncedChangeIndex)

                // The accepted index is committed only when something was accepted and no foreign
                // backend changes were detected; otherwise the operation is discarded and the
                // synced index stays where the pull left it.
                if (pushInfo != null && !isChangedDuringSync) {
                    persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                        updater.finishOperation(pushInfo.latestAcceptedChangeIndex)
                    }
                } else {
                    updater.discardOperation()
                }
                dawnEventEmitter.emit(DawnEvent.Sync.Push.Ended)
                return isChangedDuringSync
            }

            val page = ClientStatePage(dirtyClientDataPointInfos.map(::ClientState))
            val pageResult = backendSyncService.pushChanges(page)

            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                applyPushResults(dirtyClientDataPointInfos, pageResult, onAppliedChange = { changes.add(it) })

                // Counts accepted results and keeps the index of the last one in result order; for
                // results Accepted(5), Rejected, Accepted(7) the count grows by 2 and the index
                // becomes 7.
                pageResult.results.forEach {
                    if (it is ClientChangeResult.Accepted) {
                        numberOfPushedAndAcceptedChanges++
                        latestAcceptedChangeIndex = it.changeIndex
                    }
                }
            }

            dawnEventEmitter.emit(DawnEvent.Sync.Push.PageProcessed(changes))
        } while (true)
    }

    private suspend fun saveSuccess(updater: SyncInfoUpdater, boundaryInformation: BoundaryInformation?) {
        persistenceMutex(PersistenceMutexAccessMode.WRITE) {
            updater.saveSuccess(boundaryInformation)
        }
    }

    /**
     * Emits Queued before waiting in the queue; the updater is built under a read lock once the
     * queued body runs.
     */
    override suspend fun performSync(timeRange: TimeRange) {
        val emitter = dawnEventEmitter
        val error = runCatching {
            emitter.emit(DawnEvent.Sync.Queued(timeRange))
            serialQueue.add(timeRange) {
                val updater = persistenceMutex(PersistenceMutexAccessMode.READ) {
                    SyncInfoUpdater(timeProvider, syncInfoTimelineProviding, timeRange)
                }
                privatePerformSync(timeRange, updater)
            }
        }.exceptionOrNull() ?: return
        // Cancellation is rethrown without a Failure event; every other error is reported and then
        // rethrown.
        if (error !is CancellationException) {
            emitter.emit(DawnEvent.Sync.Failure(error))
        }
        throw error
    }
}
