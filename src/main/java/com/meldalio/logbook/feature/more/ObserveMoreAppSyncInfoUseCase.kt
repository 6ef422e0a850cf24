/*
 * Produces a stream of MoreAppSyncInfo by combining three sources: the count of unsynchronized log
 * entries, the count of unsynchronized dawn data points, and a signal for each successful log
 * entry sync. Whenever any source emits, the two counts are summed and passed to
 * buildLastSyncInfo. The result is paired with version info that is built once.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.quanoto.rmf.dawn.sync.LorneLin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ObserveMoreAppSyncInfoUseCase(
    buildAppVersionInfo: BuildAppVersionInfoUseCase,
    private val buildLastSyncInfo: BuildLastSyncInfoUseCase,
    private val lorneLin: LorneLin,
    private val syncCoordinator: SyncCoordinator,
    private val unsynchronizedLogEntriesCountProvider: UnsynchronizedLogEntriesCountProvider,
) {
    /**
     * Built on first access and reused for every emission, so buildAppVersionInfo runs at most
     * once per instance.
     */
    private val appVersionInfo by lazy { buildAppVersionInfo() }

    /**
     * combine emits only after each source has emitted once. For example, counts 3 and 2 give
     * buildLastSyncInfo(5).
     */
    operator fun invoke(): Flow<MoreAppSyncInfo> = combine(
        logEntryTrigger(),
        dawnTrigger(),
        synCoordinatorTrigger()
    ) { logEntryNum, dawnNum, _ ->
        MoreAppSyncInfo(
            appVersionInfo,
            buildLastSyncInfo(logEntryNum + dawnNum)
        )
    }

    private fun dawnTrigger(): Flow<Int> =
        lorneLin.numberOfUnsynchronizedDataPoints()

    /**
     * A null count becomes zero, so the sum is always defined.
     */
    private fun logEntryTrigger(): Flow<Int> =
        unsynchronizedLogEntriesCountProvider.count
            .map { it ?: 0 }

    private fun synCoordinatorTrigger(): Flow<Unit> =
        callbackFlow {
            // Forward only sync state changes of log entries
            val listener = object : SyncListener {
                override fun onSyncStateChange(syncInfo: SyncInfo) {
                    // Events for other sync subjects are dropped. trySend does not suspend, and
                    // its result is ignored.
                    if (syncInfo.syncSubjectClass == LogEntrySyncSubject::class.java) {
                        trySend(syncInfo)
                    }
                }
            }
            syncCoordinator.attachListener(listener)
            // Keeps the flow open until collection is cancelled, then detaches the listener.
            awaitClose { syncCoordinator.removeListener(listener) }
        }
            .filterIsInstance<SyncInfo.Finished.Success>()
            .map { }
            // Emit once up front so the combined flow produces a value before the first finished sync
            .onStart { emit(Unit) }
}
