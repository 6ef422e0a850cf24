/*
 * Decides when to sync client data with the backend. Explicit and observation-driven syncs compare
 * the oldest successful sync in a time range with the requirement's max age and sync only when
 * that sync is too old. Backend failures are ignored for best-effort requirements and rethrown as
 * completeness failures for strict ones. Separately, scheduleBestEffortSync feeds a shared flow
 * that, when a delay is configured, is debounced into one best-effort sync over the rolling sync
 * period.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.Duration
import java.time.ZonedDateTime
import com.quanoto.rmf.dawn.implementation.calculateSyncPeriodStartTimeStamp
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.CompletenessRequirementFailedException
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
import com.quanoto.rmf.dawn.time.toInstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Returns the start of the sync period ([now] minus [syncPeriod]),
 * rounded down to a multiple of [syncPeriodGranularity].
 */
@InternalDawnApi
public fun calculateSyncPeriodStartTimeStamp(
    now: ZonedDateTime,
    syncPeriod: Duration,
    syncPeriodGranularity: Duration,
): Timestamp {
    // Example: with a one hour granularity (3600000 ms), a start of 10:37:12 becomes 10:00:00
    // because integer division drops the remainder. This keeps the start the same for every call
    // within that hour.
    val syncPeriodGranularityMillis = syncPeriodGranularity.toMillis()
    return Timestamp.fromEpochMilli(
        now
            .minus(syncPeriod)
            .toTimestamp()
            .div(syncPeriodGranularityMillis)
            .times(syncPeriodGranularityMillis)
    )
}

@InternalDawnApi
public class LorneLinImplementation(
    private val clientDataPointDao: ClientDataPointDao,
    private val persistenceMutex: PersistenceMutex,
    private val syncInfoTimelineProviding: SyncInfoTimelineProviding,
    private val syncExecutor: SyncExecutor,
    private val syncScope: CoroutineScope,
    private val timeProvider: TimeProvider,
    private val scheduledSyncDelay: Duration?,
    public var syncPeriod: Duration,
    public var syncPeriodGranularity: Duration,
) : LorneLin {

    /**
     * Emit never suspends because overflowing values are dropped. Together with the debounce, a
     * burst of triggers collapses into a single sync.
     */
    private val bestEffortSyncTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    init {
        // The collector subscribes asynchronously. The replayed value makes sure a trigger emitted
        // before it subscribes still reaches it.
        listenForBestEffortSyncTrigger()
    }

    private fun calculateSyncTimeRange(): TimeRange {
        val startTimestamp = calculateSyncPeriodStartTimeStamp(
            now = timeProvider.now(),
            syncPeriod = syncPeriod,
            syncPeriodGranularity = syncPeriodGranularity,
        )
        return TimeRange.after(startTimestamp)
    }

    /**
     * Example: oldest sync at 09:00, now 10:00, maxAge 30 minutes gives true. A range with no
     * successful sync counts from Timestamp.MIN, so it always needs a sync.
     */
    private suspend fun isSyncNeeded(maxAge: Duration, timeRange: TimeRange): Boolean {
        val now = timeProvider.now()
        // Read mode on the persistence mutex keeps the timeline read consistent with other holders
        // of the mutex.
        val oldestSync = persistenceMutex(PersistenceMutexAccessMode.READ) {
            syncInfoTimelineProviding.syncInfos(timeRange)
                .minOf { syncInfo ->
                    // ranges without a known successful sync count as never synced
                    when (val lastSyncInfo = syncInfo.info.toLastSyncInfo()) {
                        LastSyncInfo.Never -> Timestamp.MIN.toInstant()
                        is LastSyncInfo.IncompleteSync ->
                            lastSyncInfo.lastSuccessfulSyncAt?.toInstant() ?: Timestamp.MIN.toInstant()
                        is LastSyncInfo.Synced -> lastSyncInfo.lastSuccessfulSyncAt.toInstant()
                    }
                }
        }
        return (Duration.between(oldestSync, now) >= maxAge)
    }

    private fun listenForBestEffortSyncTrigger() {
        // Without a delay no collector is started, so triggers are buffered but never cause a
        // sync.
        val scheduledSyncDelay = this.scheduledSyncDelay ?: return

        syncScope.launch {
            bestEffortSyncTrigger
                .debounce(scheduledSyncDelay.toMillis())
                .collect {
                    // The range is recomputed when the sync runs, not when it was triggered.
                    performSyncBestEffort(calculateSyncTimeRange())
                }
        }
    }

    /**
     * Only BackendException is swallowed; other exceptions still propagate.
     */
    private suspend fun performSyncBestEffort(timeRange: TimeRange) {
        try {
            syncExecutor.performSync(timeRange)
        } catch (e: BackendException) {
            // best-effort sync - ignore it if it fails
        }
    }

    internal suspend fun conditionallySyncToEnsureCompleteness(
        requirement: CompletenessRequirement,
        timeRange: TimeRange,
    ) {
        when (requirement) {
            CompletenessRequirement.AcceptIncompleteData -> {}
            is CompletenessRequirement.BestEffort -> {
                if (isSyncNeeded(requirement.maxAge, timeRange)) {
                    performSyncBestEffort(timeRange)
                }
            }
            is CompletenessRequirement.Require -> {
                val completenessRequired = isSyncNeeded(requirement.maxAge, timeRange)
                if (completenessRequired) {
                    try {
                        syncExecutor.performSync(timeRange)
                    } catch (e: BackendException) {
                        throw CompletenessRequirementFailedException(requirement, e)
                    }
                }
            }
        }
    }

    /**
     * Returns immediately. A Require failure is thrown inside syncScope, not to the caller.
     */
    internal fun conditionallySyncToEnsureCompletenessAsync(
        requirement: CompletenessRequirement,
        timeRange: TimeRange,
    ) {
        syncScope.launch {
            conditionallySyncToEnsureCompleteness(requirement, timeRange)
        }
    }

    override fun numberOfUnsynchronizedDataPoints() =
        clientDataPointDao.numberOfUnsynchronizedDataPoints()

    /**
     * Several calls within the debounce delay result in a single sync.
     */
    public suspend fun scheduleBestEffortSync() {
        bestEffortSyncTrigger.emit(Unit)
    }

    override suspend fun sync(timeRange: TimeRange?, requirement: CompletenessRequirement) {
        // A null range falls back to the rolling period built from the current syncPeriod and
        // granularity, which callers can change at any time.
        val fixedTimeRange = timeRange ?: calculateSyncTimeRange()
        conditionallySyncToEnsureCompleteness(requirement, fixedTimeRange)
    }

    public companion object {
        public val DEFAULT_SCHEDULED_SYNC_DELAY: Duration = Duration.ofSeconds(1)
    }
}
