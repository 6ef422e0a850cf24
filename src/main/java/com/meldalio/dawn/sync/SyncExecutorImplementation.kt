/*
 * Synchronises the local data point store with a backend for a given time range by pulling backend
 * changes page by page, then pushing local changes page by page, and pulling again if the push
 * shows the backend changed in the meantime. Processor objects turn each pulled or pushed page
 * into upserts, deletions and conflicts, which are written to the DAO under the persistence mutex
 * in write mode. A per-run SyncInfoUpdater carries the last synced change index through these
 * steps: each operation is started, then either finished with a new index or discarded. The run
 * ends with saveSuccess. Sync events are emitted at every stage, and each processed page carries
 * the list of changes that were applied.
 */
package com.meldalio.dawn.sync

import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException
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
    private val syncInfoTimelineProviding: SyncInfoTimelineProviding,
    private val timeProvider: TimeProvider
) : SyncExecutor {
    /**
     * The constructor accepts an emitter of any supertype of Sync events. This cast lets the class
     * call emit with Sync events, and it only ever emits Sync subtypes, which matches that
     * contravariant bound.
     */
    @Suppress("UNCHECKED_CAST")
    private val dawnEventEmitter = dawnEventEmitter as DawnEventEmitter<DawnEvent.Sync>

    /**
     * Every performSync hands its actual work to this queue as the block passed to add.
     */
    private val serialQueue = SyncQueue()

    private val syncPullProcessor = SyncPullProcessor(clientDataPointDao)

    private val syncConflictProcessor = SyncConflictProcessor(clientDataPointDao)

    private val syncPushProcessor = SyncPushProcessor(clientDataPointDao)

    /**
     * Must run with the write mutex held, as pull does. Upserts are always reported through the
     * callback, or a no-op when it is null. Deletions are only reported when a callback was given.
     */
    private suspend fun applyPullResult(
        backendStates: List<BackendState>,
        onAppliedChange: ((DawnEvent.AppliedChange) -> Unit)?
    ) {
        syncPullProcessor.process(backendStates).run {
            upsertBackendState(toUpsert, onAppliedChange ?: {})

            // Skipping an empty list avoids a DAO delete call with no ids.
            if (toDelete.isNotEmpty()) {
                clientDataPointDao.delete(toDelete.map { it.id })
                if (onAppliedChange != null) {
                    for (dto in toDelete) {
                        onAppliedChange(DawnEvent.AppliedChange.Deletion(DawnEvent.AppliedChange.BasicChange(dto)))
                    }
                }
            }

            handleSyncConflict(forSyncConflictResolution, onAppliedChange)
        }
    }

    /**
     * Compares the infos that were dirty before the push with the backend's per-item results.
     * Unlike the pull path, deletions here are not reported through onAppliedChange.
     */
    private suspend fun applyPushResults(
        dirtyClientDataPointInfosBeforePush: List<ClientDataPointInfo>,
        clientChangesPageResult: ClientChangesPageResult,
        onAppliedChange: ((DawnEvent.AppliedChange) -> Unit)?
    ) {
        syncPushProcessor.process(
            dirtyClientDataPointInfosBeforePush,
            clientChangesPageResult
        ).run {
            upsert(toUpsert, onAppliedChange ?: {})
            updateStates(toUpdate, onAppliedChange ?: {})
            if (toDelete.isNotEmpty()) {
                clientDataPointDao.delete(toDelete.map { it.id })
            }
            handleSyncConflict(forSyncConflictResolution, onAppliedChange)
        }
    }

    @Throws(
        DataPointNotExistingException::class,
        InternalStorageException::class,
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class
    )
    /**
     * Resolved states are upserted first, then deletions are applied and reported, then new
     * conflicts are inserted and existing ones updated. Every step reports through the same
     * callback, so a page's event lists all of them.
     */
    private suspend fun handleSyncConflict(
        forSyncConflictResolution: List<SyncConflictProcessor.SyncConflict>,
        onAppliedChange: ((DawnEvent.AppliedChange) -> Unit)?
    ) {
        if (forSyncConflictResolution.isEmpty()) {
            return
        }
        syncConflictProcessor.process(forSyncConflictResolution)
            .run {
                upsertBackendState(toUpsert, onAppliedChange ?: {})
                if (toDelete.isNotEmpty()) {
                    clientDataPointDao.delete(toDelete.map { it.id })
                    if (onAppliedChange != null) {
                        for (dto in toDelete) {
                            onAppliedChange(DawnEvent.AppliedChange.Deletion(DawnEvent.AppliedChange.BasicChange(dto)))
                        }
                    }
                }
                insertConflicts(conflictsToInsert, onAppliedChange ?: {})
                updateConflicts(conflictsToUpdate, onAppliedChange ?: {})
            }
    }

    /**
     * The second pull happens only when push detects backend changes made during the sync, and its
     * boundary info replaces the first. If any step throws, neither saveSuccess nor Ended is
     * reached.
     */
    private suspend fun privatePerformSync(timeRange: TimeRange, updater: SyncInfoUpdater) {
        this.dawnEventEmitter.emit(DawnEvent.Sync.Started(timeRange))

        var latestBoundaryInformation = pull(timeRange, updater)

        if (push(updater)) {
            latestBoundaryInformation = pull(timeRange, updater)
        }

        saveSuccess(updater, latestBoundaryInformation)

        this.dawnEventEmitter.emit(DawnEvent.Sync.Ended(timeRange))
    }

    /**
     * Each page requests changes after lastPulledChangeIndex, starting from the updater's stored
     * index. For example, with a stored index of 40 and a page whose last state has index 55, the
     * updater finishes at 55 and the next request starts after 55. The returned boundary info is
     * the one from the last page.
     */
    private suspend fun pull(timeRange: TimeRange, updater: SyncInfoUpdater): BoundaryInformation? {
        dawnEventEmitter.emit(DawnEvent.Sync.Pull.Started)
        var boundaryInformation: BoundaryInformation? = null
        var lastPulledChangeIndex = updater.lastSyncedChangeIndex
        do {
            updater.startOperation()
            val result = backendSyncService.pullChanges(
                timeRange,
                lastPulledChangeIndex,
            ).also { it.validate() }

            val changes = mutableListOf<DawnEvent.AppliedChange>()
            // The local data and the recorded change index are changed while the write lock is
            // held.
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                boundaryInformation = result.boundaryInfo
                applyPullResult(result.states) { changes.add(it) }
                // An empty page keeps the previous index instead of resetting it to null.
                lastPulledChangeIndex = result.states.lastOrNull()?.changeIndex ?: lastPulledChangeIndex
                updater.finishOperation(lastPulledChangeIndex)
            }
            // Emitted after the lock is released, carrying only this page's applied changes.
            dawnEventEmitter.emit(
                DawnEvent.Sync.Pull.PageProcessed(
                    changes
                )
            )
        } while (result.hasMore)
        dawnEventEmitter.emit(DawnEvent.Sync.Pull.Ended)

        return boundaryInformation
    }

    /**
     * Pushes dirty or client-deleted data points page by page until none are left. Returns whether
     * new changes were detected on the backend during the push, which then still have to be pulled.
     */
    private suspend fun push(updater: SyncInfoUpdater): Boolean {
        dawnEventEmitter.emit(DawnEvent.Sync.Push.Started)
        // These totals accumulate across all pages of this push.
        var numberOfPushedAndAcceptedChanges = 0
        var latestAcceptedChangeIndex: ChangeIndex? = null
        updater.startOperation()

        while (true) {
            val changes = mutableListOf<DawnEvent.AppliedChange>()
            // The loop ends only when this query, limited to pushPageSize rows, returns nothing.
            val dirtyClientDataPointInfos = persistenceMutex(PersistenceMutexAccessMode.READ) {
                clientDataPointDao.queryDirtyOrClientDeleted(pushPageSize)
            }

            if (dirtyClientDataPointInfos.isEmpty()) {
                break
            }

            val states = dirtyClientDataPointInfos.map { info -> ClientState(info) }

            val clientChangesPageResult =
                backendSyncService.pushChanges(ClientStatePage(states))

            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                applyPushResults(
                    dirtyClientDataPointInfos,
                    clientChangesPageResult
                ) { changes.add(it) }
                // latestAcceptedChangeIndex ends as the index of the last Accepted result, in
                // result order, of the last page that had one.
                clientChangesPageResult.results.forEach { result ->
                    if (result is ClientChangeResult.Accepted) {
                        numberOfPushedAndAcceptedChanges += 1
                        latestAcceptedChangeIndex = result.changeIndex
                    }
                }
            }
            dawnEventEmitter.emit(DawnEvent.Sync.Push.PageProcessed(changes))
        }
        // pushInfo is null when no change was accepted across all pages.
        val pushInfo = latestAcceptedChangeIndex?.let { PushInfo(numberOfPushedAndAcceptedChanges, it) }
        val detectedNewChangesOnBackendDuringSync = detectedNewChangesOnBackendDuringSync(
            pushInfo,
            updater.lastSyncedChangeIndex
        )

        // The stored index advances only if something was accepted and no backend changes were
        // detected. For example, with a stored index of 40 and accepted results 41 and 42, it
        // finishes at 42. Otherwise the operation is discarded, so the follow-up pull still starts
        // from the earlier index.
        if (pushInfo != null && !detectedNewChangesOnBackendDuringSync) {
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                updater.finishOperation(pushInfo.latestAcceptedChangeIndex)
            }
        } else {
            updater.discardOperation()
        }

        dawnEventEmitter.emit(DawnEvent.Sync.Push.Ended)
        return detectedNewChangesOnBackendDuringSync
    }

    /**
     * Takes the write lock because the updater persists the run's result.
     */
    private suspend fun saveSuccess(
        updater: SyncInfoUpdater,
        latestBoundaryInformation: BoundaryInformation?
    ) {
        persistenceMutex(PersistenceMutexAccessMode.WRITE) {
            updater.saveSuccess(latestBoundaryInformation)
        }
    }

    /**
     * Queued is emitted before the work enters the queue. Any error except cancellation is
     * reported as a Failure event and then rethrown, so callers still see it.
     */
    override suspend fun performSync(timeRange: TimeRange) {
        with(dawnEventEmitter) {
            try {
                emit(DawnEvent.Sync.Queued(timeRange))

                serialQueue.add(timeRange) {
                    // The updater is built inside the queued block, under a read lock, so it is
                    // created only when this run actually starts.
                    val updater = persistenceMutex(PersistenceMutexAccessMode.READ) {
                        SyncInfoUpdater(
                            timeProvider,
                            syncInfoTimelineProviding,
                            timeRange,
                        )
                    }
                    privatePerformSync(timeRange, updater)
                }
            } catch (error: Throwable) {
                // kotlinx coroutine cancellation uses this same exception type, so cancelled syncs
                // are rethrown without a Failure event.
                if (error !is CancellationException) {
                    emit(DawnEvent.Sync.Failure(error))
                }
                throw error
            }
        }
    }
}
