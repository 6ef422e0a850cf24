/*
 * Decides when to sync local data with the backend and runs that sync through the SyncExecutor,
 * either on demand or after a debounced trigger. Callers pass a CompletenessRequirement. The class
 * then reads stored sync infos under the persistence mutex's read lock to check whether the oldest
 * sync in the range is too old. If so, it syncs and either swallows or rethrows backend errors,
 * depending on the requirement. A shared flow fed by scheduleBestEffortSync drives a background
 * collector in syncScope, which is started at construction only when a scheduled delay is given.
 */
package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.CompletenessRequirementFailedException
import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode
import com.quanoto.rmf.dawn.sync.LorneLin
import com.quanoto.rmf.dawn.sync.SyncExecutor
import com.quanoto.rmf.dawn.sync.SyncInfoTimelineProviding
import com.meldalio.dawn.sync.api.BackendException
import com.quanoto.rmf.dawn.sync.toLastSyncInfo
import com.quanoto.rmf.dawn.time.TimeProvider
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toInstant
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
@InternalDawnApi
internal class LorneLinImplementation(
    private val clientDataPointDao: ClientDataPointDao,
    private val persistenceMutex: PersistenceMutex,
    private val syncInfoTimelineProviding: SyncInfoTimelineProviding,
    private val syncExecutor: SyncExecutor,
    private val syncScope: CoroutineScope,
    private val timeProvider: TimeProvider,
    private val scheduledSyncDelay: Duration?,
    var syncPeriod: Duration,
    var syncPeriodGranularity: Duration
) : LorneLin {

    /**
     * Replay 1 lets the collector receive a trigger emitted before it subscribes. Emitting never
     * suspends; when the buffer is full, extra triggers are dropped, which costs nothing since
     * each carries Unit.
     */
    private val bestEffortSyncTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1, replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

    init {
        // Runs during construction, so syncScope must already accept new coroutines.
        listenForBestEffortSyncTrigger()
    }

    internal fun calculateSyncTimeRange(): TimeRange {
        // Reads the mutable syncPeriod and syncPeriodGranularity on each call, so changes apply to
        // the next computed range.
        val startTime = calculateSyncPeriodStartTimeStamp(timeProvider.now(), syncPeriod, syncPeriodGranularity)
        return TimeRange.after(startTime)
    }

    private suspend fun isSyncNeeded(maxAge: Duration, timeRange: TimeRange): Boolean {
        val now = timeProvider.now()
        // The oldest sync across the range decides. Never, or an incomplete sync with no success,
        // counts as Timestamp.MIN and so forces a sync. min() needs at least one info. Example:
        // with maxAge 5 min and the oldest sync 7 min ago, 7 >= 5 gives true.
        return Duration.between(persistenceMutex.invoke(PersistenceMutexAccessMode.READ) {
            return@invoke syncInfoTimelineProviding.syncInfos(timeRange)
                .map { it.info.toLastSyncInfo() }
                .map {
                    when(it) {
                        is LastSyncInfo.IncompleteSync -> it.lastSuccessfulSyncAt?.toInstant() ?: Timestamp.MIN.toInstant()
                        LastSyncInfo.Never -> Timestamp.MIN.toInstant()
                        is LastSyncInfo.Synced -> it.lastSuccessfulSyncAt.toInstant()
                    }
                }
                .min()
        }, now) >= maxAge
    }

    private fun listenForBestEffortSyncTrigger() {
        // Without a delay no collector runs, and scheduleBestEffortSync only fills the buffer.
        val bestEffortSyncDelay = scheduledSyncDelay ?: return
        syncScope.launch {
            // Bursts collapse: with a 1 s delay, triggers at 0 s and 0.5 s give one sync at about
            // 1.5 s.
            bestEffortSyncTrigger
                .debounce(bestEffortSyncDelay.toMillis())
                .collect {
                    // The range is computed when the sync runs, not when it was triggered.
                    performSyncBestEffort(calculateSyncTimeRange())
                }
        }
    }

    internal suspend fun performSyncBestEffort(timeRange: TimeRange) {
        try {
            // Only BackendException is swallowed; any other exception propagates and, in the
            // collector, ends its coroutine.
            syncExecutor.performSync(timeRange)
        } catch (e: BackendException) {
            // Ignored in BestEffort.
        }
    }

    /**
     * AcceptIncompleteData never syncs. BestEffort ignores backend failures. Require turns them
     * into CompletenessRequirementFailedException, keeping the backend error as its cause.
     */
    internal suspend fun conditionallySyncToEnsureCompleteness(requirement: CompletenessRequirement, timeRange: TimeRange) {
        when (requirement) {
            CompletenessRequirement.AcceptIncompleteData ->
                Unit
            is CompletenessRequirement.BestEffort ->
                if (isSyncNeeded(requirement.maxAge, timeRange)) {
                    performSyncBestEffort(timeRange)
                }
            is CompletenessRequirement.Require ->
                if (isSyncNeeded(requirement.maxAge, timeRange)) {
                    try {
                        syncExecutor.performSync(timeRange)
                    } catch(e: BackendException) {
                        throw CompletenessRequirementFailedException(requirement, e)
                    }
                }
        }
    }

    internal fun conditionallySyncToEnsureCompletenessAsync(requirement: CompletenessRequirement, timeRange: TimeRange) {
        // Failures, including CompletenessRequirementFailedException, surface in syncScope rather
        // than to the caller.
        syncScope.launch {
            conditionallySyncToEnsureCompleteness(requirement, timeRange)
        }
    }

    override fun numberOfUnsynchronizedDataPoints(): Flow<Int> {
        return clientDataPointDao.numberOfUnsynchronizedDataPoints()
    }

    override suspend fun sync(timeRange: TimeRange?, requirement: CompletenessRequirement) {
        // A null range falls back to the period-based default.
        conditionallySyncToEnsureCompleteness(requirement, timeRange ?: calculateSyncTimeRange())
    }

    suspend fun scheduleBestEffortSync() {
        // Returns without waiting for the sync; the debounced collector performs it later.
        bestEffortSyncTrigger.emit(Unit)
    }

    companion object {

        val DEFAULT_SCHEDULED_SYNC_DELAY: Duration = Duration.ofSeconds(1)
    }
}
