/*
 * Turns coordinator listener callbacks into a Flow<SyncState> for a fixed set of subject classes.
 * Each forSyncSubjects call builds a new Watcher, whose flow wraps one replaying SharedFlow. The
 * first collector seeds per-class counts from isSyncing, emits, and attaches the listener; the
 * last collector to finish detaches it and clears the counts. STARTED raises a class's count and
 * any other flag lowers it, so the flow reports IS_SYNCING while any count remains.
 */
package com.meldalio.logbook.common.sync.android.state

import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncFlag
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.sync.SyncSubject
import com.meldalio.logbook.common.sync.state.SyncState
import com.meldalio.logbook.common.sync.state.SyncStateProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DefaultSyncStateProvider(
        private val syncCoordinator: SyncCoordinator
) : SyncStateProvider {

    override fun forSyncSubjects(vararg trackedSyncSubjects: Class<out SyncSubject>): Flow<SyncState> {
        if (trackedSyncSubjects.isEmpty()) throw IllegalStateException(
                "Mandatory argument(s)!"
        )

        return Watcher(syncCoordinator, trackedSyncSubjects.asList()).state
    }

    private class Watcher(
            private val syncCoordinator: SyncCoordinator,
            private val trackedSyncSubjects: Iterable<Class<out SyncSubject>>
    ) {

        /**
         * Number of active collectors, guarded by refCountLock; only the 0→1 and 1→0 transitions
         * attach or detach the listener.
         */
        private var refCount = 0
        private val refCountLock = Any()
        /**
         * Per-class count of starts not yet matched by an end; entries are removed at zero, so an
         * empty map means idle.
         */
        private val stateMap = mutableMapOf<Class<out SyncSubject>, Int>()
        /**
         * replay = 1 hands a new collector the latest state at once. DROP_OLDEST makes tryEmit
         * overwrite that value instead of failing.
         */
        private val stateChannel = MutableSharedFlow<SyncState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        /**
         * onStart and onCompletion run for every collection, including a cancelled one.
         * distinctUntilChanged drops repeats, such as a second IS_SYNCING when another tracked
         * class starts.
         */
        val state: Flow<SyncState> = stateChannel
                .onStart { onFlowStart() }
                .onCompletion { onFlowCompletion() }
                .distinctUntilChanged()

        private val listener = object : SyncListener {
            override fun onSyncStateChange(syncInfo: SyncInfo) = this@Watcher.onSyncStateChange(syncInfo)
        }

        private val isSyncing: Boolean
            get() = stateMap.isNotEmpty()

        private fun onFlowStart() {
            synchronized(refCountLock) {
                // Later collectors skip seeding and get the current state from the replay cache.
                if (++refCount == 1) onFirstFlowStart()
            }
        }

        private fun onFirstFlowStart() {
            emitInitialState()
            startListening()
        }

        private fun startListening() = syncCoordinator.attachListener(listener)

        private fun emitInitialState() {
            // A subject already running counts as one start, so its later end brings the count
            // back to zero.
            trackedSyncSubjects.forEach { trackedSyncSubject ->
                if (syncCoordinator.isSyncing(trackedSyncSubject)) {
                    // Sync already running
                    increaseSyncCountOf(trackedSyncSubject)
                }
            }
            emitState()
        }

        private fun emitState() {
            val state = when (isSyncing) {
                true -> SyncState.IS_SYNCING
                false -> SyncState.IS_NOT_SYNCING
            }
            stateChannel.tryEmit(state)
        }

        private fun onFlowCompletion() {
            synchronized(refCountLock) {
                // Clearing on the last detach means the next first collector reseeds from the
                // coordinator instead of using stale counts.
                if (--refCount == 0) stopListening()
            }
        }

        private fun stopListening() {
            syncCoordinator.removeListener(listener)
            stateMap.clear()
        }

        private fun onSyncStateChange(syncInfo: SyncInfo) {
            if (!isWatcherConcernedWith(syncInfo.clazz)) return
            onRelevantSyncStateChange(syncInfo)
        }

        private fun isWatcherConcernedWith(syncSubjectClass: Class<out SyncSubject>) = syncSubjectClass in trackedSyncSubjects

        private fun onRelevantSyncStateChange(syncInfo: SyncInfo) = when (syncInfo.syncFlag) {
            SyncFlag.STARTED -> onSyncStarted(syncInfo.clazz)
            // Every flag except STARTED is treated as an end, DATA_CHANGED included. With counts
            // {A:1}, A FINISHED removes A, so the map is empty and IS_NOT_SYNCING is emitted.
            SyncFlag.FINISHED, SyncFlag.FAILED, SyncFlag.DATA_CHANGED, SyncFlag.OFFLINE -> onSyncCompleted(syncInfo.clazz)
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
         * Counts stack: two STARTED events for A give A→2, which needs two ends to clear.
         */
        private fun increaseSyncCountOf(syncSubjectClass: Class<out SyncSubject>) {
            val currentSyncCount = stateMap[syncSubjectClass]
            when (currentSyncCount) {
                null -> stateMap[syncSubjectClass] = 1
                else -> stateMap[syncSubjectClass] = currentSyncCount + 1
            }
        }

        /**
         * An end with no recorded start, such as OFFLINE sent without STARTED, is ignored, so
         * counts never go below one.
         */
        private fun decreaseSyncCountOf(syncSubjectClass: Class<out SyncSubject>) {
            val currentSyncCount = stateMap[syncSubjectClass]
            when {
                currentSyncCount == null -> { }
                currentSyncCount <= 1 -> stateMap.remove(syncSubjectClass)
                else -> stateMap[syncSubjectClass] = currentSyncCount - 1
            }
        }
    }
}
