/*
 * Prunes locally stored data points and sync records for time ranges that lie before the current
 * sync period. prune() works out the period start from the time provider. Then, under a
 * persistence write lock, it selects stale time ranges, deletes pristine data points that sit
 * fully inside them, and resets previously synced ranges to unsynced. Each deletion step emits a
 * pruning event, and the whole run is bracketed by Started and then either Ended or Failure. The
 * mutable pruningAge, syncPeriod and syncPeriodGranularity are read at each prune call, so
 * changing them affects the next run.
 */
package com.meldalio.dawn.pruning

import com.quanoto.rmf.dawn.pruning.DawnDataPruner

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.TimeRangeFilter
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.implementation.calculateSyncPeriodStartTimeStamp
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutex
import com.quanoto.rmf.dawn.persistence.mutex.PersistenceMutexAccessMode
import com.quanoto.rmf.dawn.sync.InternalSyncInfo
import com.quanoto.rmf.dawn.sync.InternalTimeRangeSyncInfo
import com.quanoto.rmf.dawn.sync.SyncInfoTimelineProviding
import com.quanoto.rmf.dawn.sync.toLastSyncInfo
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.timeRange
import com.quanoto.rmf.dawn.time.TimeProvider
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.fullyContains
import com.quanoto.rmf.dawn.time.overlapsWith
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

@InternalDawnApi
internal class DawnDataPrunerImplementation(
    private val clientDataPointDao: ClientDataPointDao,
    dawnEventEmitter: DawnEventEmitter<DawnEvent.Pruning>,
    private val persistenceMutex: PersistenceMutex,
    var pruningAge: Duration,
    private val syncInfoTimelineProviding: SyncInfoTimelineProviding,
    var syncPeriodGranularity: Duration,
    var syncPeriod: Duration,
    private val timeProvider: TimeProvider,
) : DawnDataPruner {

    private val dawnEventEmitter = dawnEventEmitter

    /**
     * Deletes the rows by id before emitting a single event that lists every removed point as a
     * deletion, so if the DAO call throws, no event is emitted.
     */
    private suspend fun deleteDataPoints(dataPoints: List<DataPointDTO>) {
        clientDataPointDao.delete(dataPoints.map { it.id })
        dawnEventEmitter.emit(
            DawnEvent.Pruning.Deleted.DataPoints(
                dataPoints.map {
                    DawnEvent.AppliedChange.Deletion(DawnEvent.AppliedChange.BasicChange(it))
                },
            ),
        )
    }

    /**
     * Ranges are not removed: each range's sync info is overwritten with UNSYNCED, and then one
     * event carries all of their time ranges.
     */
    private suspend fun deleteTimeRanges(timeRanges: List<InternalTimeRangeSyncInfo>) {
        timeRanges.forEach({
            syncInfoTimelineProviding.setSyncInfo(
                it.copy(info = InternalSyncInfo.UNSYNCED),
            )
        })
        dawnEventEmitter.emit(DawnEvent.Pruning.Deleted.TimeRanges(timeRanges.map { it.timeRange }))
    }

    /**
     * Returns a list of [InternalTimeRangeSyncInfo]s before the start of the sync period which were
     * never synced or last synced at least [pruningAge] before [now].
     *
     * @param now: the current time
     * @param syncPeriodStartTimeStamp: start of the current sync period
     */
    private suspend fun getTimeRangeSyncInfoToCheck(
        now: ZonedDateTime,
        syncPeriodStartTimeStamp: Timestamp,
    ): List<InternalTimeRangeSyncInfo> {
        val clientTimeRangeBeforeSyncPeriodStart = TimeRange.before(syncPeriodStartTimeStamp)
        // Cutoff for staleness, compared with <=. For example, at day 40 with a pruningAge of 30
        // days the cutoff is day 10, so a range synced at day 10 qualifies and one synced at day
        // 11 does not.
        val syncedBefore = now - pruningAge

        return syncInfoTimelineProviding.syncInfos(clientTimeRangeBeforeSyncPeriodStart)
            .filter {
                // Never-synced ranges pass regardless of age, while incomplete syncs are aged by
                // the time of the incomplete attempt.
                when (val lastSyncInfo = it.info.toLastSyncInfo()) {
                    is LastSyncInfo.Never -> true
                    is LastSyncInfo.IncompleteSync -> lastSyncInfo.incompleteSyncAt <= syncedBefore
                    is LastSyncInfo.Synced -> lastSyncInfo.lastSuccessfulSyncAt <= syncedBefore
                }
            }
    }

    private suspend fun mapToDataPointsToDelete(
        timeRanges: List<InternalTimeRangeSyncInfo>,
        syncPeriodStartTimeStamp: Timestamp,
    ): List<DataPointDTO> {
        val clientTimeRangeAfterSyncPeriodStart = TimeRange.after(syncPeriodStartTimeStamp)
        // For each range, this queries every overlapping point, including client-deleted ones, and
        // keeps only those fully inside that range. Points that straddle a range boundary are
        // therefore never selected.
        return timeRanges
            .map { timeRanges ->
                clientDataPointDao.query(
                    emptySet(),
                    excludeClientDeleted = false,
                    timeRange = timeRanges.timeRange,
                    timeRangeFilter = TimeRangeFilter.OVERLAPPING_TIME_RANGES,
                    sourceFilter = SourceFilter.NoFilter,
                    order = Order.START_ASCENDING,
                    limit = null,
                ).filter { timeRanges.timeRange.fullyContains(it.dataPoint.timeRange) }
            }.flatten()
            .filter {
                // Only pristine points are deleted, and points in any other state are kept.
                it.state == ClientDataPointState.PRISTINE
            }.filterNot {
                // Drops any point that reaches into the current sync period, even if it starts
                // before the period begins.
                it.dataPoint.timeRange.overlapsWith(clientTimeRangeAfterSyncPeriodStart)
            }.map { it.dataPoint }
    }

    override suspend fun prune() {
        dawnEventEmitter.emit(DawnEvent.Pruning.Started)

        try {
            val now = timeProvider.now()
            val syncPeriodStartTimeStamp =
                calculateSyncPeriodStartTimeStamp(now, syncPeriod, syncPeriodGranularity)

            // Selection and deletion run under one write lock, so no other persistence access can
            // interleave between choosing rows and deleting them.
            persistenceMutex(PersistenceMutexAccessMode.WRITE) {
                val timeRangesToCheck = getTimeRangeSyncInfoToCheck(now, syncPeriodStartTimeStamp)

                val dataPointsToDelete =
                    mapToDataPointsToDelete(timeRangesToCheck, syncPeriodStartTimeStamp)

                if (dataPointsToDelete.isNotEmpty()) {
                    deleteDataPoints(dataPointsToDelete)
                }

                timeRangesToCheck
                    .filterNot {
                        // Never-synced ranges are already unsynced, so they are skipped here, but
                        // they still took part in choosing data points above.
                        it.info.toLastSyncInfo() == LastSyncInfo.Never
                    }
                    .let { timeRanges ->
                        if (timeRanges.isNotEmpty()) {
                            deleteTimeRanges(timeRanges)
                        }
                    }
            }
        } catch (t: Throwable) {
            // Cancellation propagates without a Failure event. Any other throwable emits Failure
            // and is rethrown, and in both cases Ended is never emitted.
            if (t !is CancellationException) {
                dawnEventEmitter.emit(DawnEvent.Pruning.Failure(t))
            }
            throw t
        }

        dawnEventEmitter.emit(DawnEvent.Pruning.Ended)
    }
}
