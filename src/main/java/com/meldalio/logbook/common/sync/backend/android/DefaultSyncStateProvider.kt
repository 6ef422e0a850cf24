/*
 * Turns SyncCoordinator listener callbacks into a Flow of SyncState for a chosen set of
 * SyncSubject classes. Each call builds a fresh Watcher, which counts the collectors of its flow.
 * The first collector seeds a per-class count of running syncs from the coordinator and attaches a
 * listener. The last collector to finish detaches the listener and clears the counts. Started and
 * Finished events for tracked classes raise or lower the counts, and each event emits IS_SYNCING
 * while any count remains, otherwise IS_NOT_SYNCING.
 */
package com.meldalio.logbook.common.sync.backend.android

import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.sync.SyncSubject
import com.meldalio.logbook.common.sync.state.SyncState
import com.meldalio.logbook.common.sync.state.SyncStateProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class DefaultSyncStateProvider @Inject constructor(
    private val syncCoordinator: SyncCoordinator,
) : SyncStateProvider {

    override fun forSyncSubjects(
        vararg trackedSyncSubjects: Class<out SyncSubject>,
    ): Flow<SyncState> {
        // check throws IllegalStateException when no classes are passed.
        check(trackedSyncSubjects.isNotEmpty()) { "Mandatory argument(s)!" }
        return Watcher(syncCoordinator, trackedSyncSubjects.asList()).state
    }

    private class Watcher(
        private val syncCoordinator: SyncCoordinator,
        private val trackedSyncSubjects: Iterable<Class<out SyncSubject>>,
    ) {
        // Number of active collectors; the listener is attached only while it is above zero.
        private var refCount = 0
        private val refCountLock = Any()
        /**
         * Maps each tracked class to the number of its syncs now running; a class is removed
         * rather than kept at zero, so an empty map means nothing is syncing.
         */
        private val stateMap = mutableMapOf<Class<out SyncSubject>, Int>()
        /**
         * replay = 1 hands each new collector the latest state at once, and the extra buffer lets
         * tryEmit succeed from listener callbacks without suspending.
         */
        private val _state: MutableSharedFlow<SyncState> = MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 64
        )

        private val isSyncing get() = stateMap.isNotEmpty()

        private val listener: SyncListener = SyncListener {
            onSyncStateChange(it)
        }

        /**
         * onStart runs before the shared flow is subscribed, so the initial state lands in the
         * replay cache and reaches the collector through replay; distinctUntilChanged then drops
         * repeated states per collector.
         */
        val state: Flow<SyncState> = _state
            .asSharedFlow()
            .onStart {
                onFlowStart()
            }
            .onCompletion {
                onFlowCompletion()
            }
            .distinctUntilChanged()

        private fun onFlowStart() {
            synchronized(refCountLock) {
                // Only the step from zero to one collector seeds state and attaches the listener;
                // later collectors share both.
                if (++refCount == 1) {
                    onFirstFlowStart()
                }
            }
        }

        private fun onFirstFlowStart() {
            // The counts are seeded from the coordinator before the listener is attached.
            emitInitialState()
            startListening()
        }

        private fun startListening() {
            syncCoordinator.attachListener(listener)
        }

        private fun emitInitialState() = synchronized(stateMap) {
            trackedSyncSubjects.forEach {
                // A tracked class that is already syncing is seeded with a count of 1.
                if (syncCoordinator.isSyncing(it)) {
                    increaseSyncCountOf(it)
                }
            }
            emitState()
        }

        private fun emitState() {
            _state.tryEmit(
                if (isSyncing) SyncState.IS_SYNCING else SyncState.IS_NOT_SYNCING
            )
        }

        private fun onFlowCompletion() {
            synchronized(refCountLock) {
                // When the last collector finishes or is cancelled, the listener is removed and
                // the counts are dropped, so the next first collector seeds again from scratch.
                if (--refCount == 0) {
                    stopListening()
                }
            }
        }

        private fun stopListening() {
            syncCoordinator.removeListener(listener)
            synchronized(stateMap) { stateMap.clear() }
        }

        private fun onSyncStateChange(syncInfo: SyncInfo) {
            // Events for untracked classes return here without emitting anything.
            if (!isWatcherConcernedWith(syncInfo.syncSubjectClass)) return
            onRelevantSyncStateChange(syncInfo)
        }

        private fun isWatcherConcernedWith(syncSubjectClass: Class<out SyncSubject>): Boolean =
            trackedSyncSubjects.contains(syncSubjectClass)

        /**
         * Holding the stateMap lock keeps count updates and the emitted state in step with seeding
         * and clearing on other threads.
         */
        private fun onRelevantSyncStateChange(syncInfo: SyncInfo) = synchronized(stateMap) {
            when (syncInfo) {
                is SyncInfo.Started -> onSyncStarted(syncInfo.syncSubjectClass)
                is SyncInfo.Finished -> onSyncCompleted(syncInfo.syncSubjectClass)
            }
        }

        private fun onSyncStarted(syncSubjectClass: Class<out SyncSubject>) {
            increaseSyncCountOf(syncSubjectClass)
            emitState()
        }

        private fun onSyncCompleted(syncSubjectClass: Class<out SyncSubject>) {
            decreaseSyncCountOf(syncSubjectClass)
            emitState()
        }

        /**
         * Two overlapping starts for one class give a count of 2; the first Finished lowers it to
         * 1, so IS_SYNCING is still emitted.
         */
        private fun increaseSyncCountOf(syncSubjectClass: Class<out SyncSubject>) {
            val count = stateMap[syncSubjectClass]
            if (count != null) {
                stateMap[syncSubjectClass] = count + 1
            } else {
                stateMap[syncSubjectClass] = 1
            }
        }

        private fun decreaseSyncCountOf(syncSubjectClass: Class<out SyncSubject>) {
            val count = stateMap[syncSubjectClass]
            if (count != null) {
                // A Finished for a class with count 1 removes it. A Finished for a class with no
                // entry changes no count, though the caller still emits the current state.
                if (count <= 1) {
                    stateMap.remove(syncSubjectClass)
                }
                else {
                    stateMap[syncSubjectClass] = count - 1
                }
            }
        }
    }
}
