/*
 * Keeps one time range's sync state in memory and writes it back through the timeline provider.
 * The suspending factory seeds that state with the field-by-field minimum of the sync infos the
 * provider returns for the range. Callers wrap each sync step in startOperation and then either
 * discardOperation or finishOperation. Finishing records the step's start time and change index
 * and saves them. saveSuccess then copies that time into lastSuccessAt.
 */
package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.sync.BoundaryInformation
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.InternalSyncInfo
import com.quanoto.rmf.dawn.sync.InternalTimeRangeSyncInfo
import com.quanoto.rmf.dawn.sync.SyncInfoTimelineProviding
import com.quanoto.rmf.dawn.sync.toPreviousDataPointAvailability

import com.quanoto.rmf.dawn.PreviousDataPointAvailability
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.sync.dto.min
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO
import com.quanoto.rmf.dawn.time.TimeProvider
import com.quanoto.rmf.dawn.time.TimeRange

class SyncInfoUpdater private constructor(
    private val timeProvider: TimeProvider,
    private val syncInfoTimelineProviding: SyncInfoTimelineProviding,
    private val timeRange: TimeRange,
    // The minimum of all synchronization states within the time range.
    private var timeRangeSyncInfo: InternalSyncInfo,
) {

    companion object {
        private suspend fun minimumCombinedSyncInfo(
            syncInfoTimelineProvider: SyncInfoTimelineProviding,
            timeRange: TimeRange,
        ): InternalSyncInfo {
            // Each field is reduced on its own, so the result can mix entries: indices 9 and 5
            // with success times T1 < T2 give index 5 and T1. A single entry passes through
            // unchanged and keeps its own availability, and reduce throws when the range has no
            // entries.
            return syncInfoTimelineProvider.syncInfos(timeRange).map { it.info }.reduce { acc, info ->
                InternalSyncInfo(
                    lastSuccessAt = min(acc.lastSuccessAt, info.lastSuccessAt),
                    lastSyncedChangeAt = min(acc.lastSyncedChangeAt, info.lastSyncedChangeAt),
                    lastSyncedChangeIndex = minOf(acc.lastSyncedChangeIndex, info.lastSyncedChangeIndex),
                    previousDataPointAvailability = PreviousDataPointAvailability.NotDetermined,
                )
            }
        }

        /**
         * The constructor is private, and this factory is the way to build an instance because the
         * starting state needs the suspending minimum lookup.
         */
        internal suspend operator fun invoke(
            timeProvider: TimeProvider,
            syncInfoTimelineProvider: SyncInfoTimelineProviding,
            timeRange: TimeRange,
        ): SyncInfoUpdater =
            SyncInfoUpdater(
                timeProvider = timeProvider,
                syncInfoTimelineProviding = syncInfoTimelineProvider,
                timeRange = timeRange,
                timeRangeSyncInfo = minimumCombinedSyncInfo(
                    syncInfoTimelineProvider = syncInfoTimelineProvider,
                    timeRange = timeRange,
                ),
            )
    }

    val lastSyncedChangeIndex: ChangeIndex
        get() = timeRangeSyncInfo.lastSyncedChangeIndex

    /**
     * Start time of the running operation. Null means none is running, which lets start, discard
     * and finish check their order.
     */
    private var operationStarted: ZonedTimeDTO? = null

    private suspend fun save() = syncInfoTimelineProviding.setSyncInfo(InternalTimeRangeSyncInfo(
        timeRange = timeRange,
        info = timeRangeSyncInfo,
    ))

    fun startOperation() {
        if (operationStarted != null) {
            error("Another operation is running")
        }
        operationStarted = timeProvider.now().toZonedTimeDTO()
    }

    fun discardOperation() {
        if (operationStarted == null) {
            error("Operation was never started")
        }
        operationStarted = null
    }

    suspend fun finishOperation(lastSyncedChangeIndex: ChangeIndex) {
        val operationStarted = operationStarted ?: error("Operation was never started or was discarded")

        // lastSyncedChangeAt takes the time the operation started, not the time it finished.
        timeRangeSyncInfo = timeRangeSyncInfo.copy(
            lastSyncedChangeAt = operationStarted,
            lastSyncedChangeIndex = lastSyncedChangeIndex,
        )
        save()
        // This is cleared only after save returns, so a failing save leaves the operation open and
        // the next startOperation still errors.
        this.operationStarted = null
    }

    suspend fun saveSuccess(boundaryInformation: BoundaryInformation?) {
        // lastSuccessAt becomes the start time of the last finished operation. No operation has to
        // be open for this call.
        val value = timeRangeSyncInfo.copy(
            lastSuccessAt = timeRangeSyncInfo.lastSyncedChangeAt,
            previousDataPointAvailability = boundaryInformation.toPreviousDataPointAvailability(),
        )
        timeRangeSyncInfo = value
        save()
    }
}
