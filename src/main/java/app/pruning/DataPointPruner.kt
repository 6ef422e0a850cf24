package app.pruning

import app.data.repository.DataPointDao
import app.data.repository.SyncStateDao
import app.data.repository.SyncStatus2
import app.locking.LockMode
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import clock.TimeProvider
import conversion.asTimeRange
import data.source.IncompleteSync
import data.source.NoFilter
import data.source.NotSynced
import data.source.SortOrder
import data.source.Synced
import data.source.TimeRangeMode
import datamodel.DataPointId
import com.quanoto.rmf.dawn.Dawn
import dispatch.FlowDispatcher
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import events.Deletion
import events.DeletionBatch
import events.PruningEvent
import events.PruningFailure
import events.RecordItem
import events.TimeRangesUpdated
import status.asDateRange
import sync.InternalSyncInfo
import sync.InternalTimeRangeSyncInfo
import sync.SyncStateLambda
import syncwindow.windowStart
import timeranges.contains
import timeranges.containsInstant
import transaction.RoomTransactor
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

/**
 * Prunes data from before the sync window. Time ranges before the window that were never synced, or whose sync state
 * is older than [pruningAge], lose their pristine data points outside the window, and those of them that have a sync
 * state get their sync info reset.
 */
class DataPointPruner(
    private val clientDataPointDao: DataPointDao,
    private val storage: FlowDispatcher,
    private val transactor: RoomTransactor,
    private var pruningAge: Duration,
    private val repository: Dawn,
    private var syncPeriodGranularity: Duration,
    private var syncPeriod: Duration,
    private val timeProvider: TimeProvider,
) : DawnDataPruner {

    override suspend fun prune() {
        val events = storage.events
        events.dispatchEvent(PruningEvent.STARTED)
        // runCatching also catches CancellationException, so it is filtered out below before
        // reporting.
        val throwable = runCatching {

            // Everything before the start of the sync window is eligible for pruning.
            val now = timeProvider.currentTime()
            val windowStart = now.windowStart(syncPeriod, syncPeriodGranularity)
            // All reads and writes share one write transaction, so the selected ranges and their
            // points cannot change between the queries and the resets.
            transactor.blockingRunInTransaction(LockMode.WRITE) {

                // Fetch the time ranges before the window that were never synced or whose sync state is old enough.
                val loadedTimeRanges = loadDataPointsSince(now, windowStart)

                // Collect the pristine data points that lie inside those time ranges.
                val dataPointsToPreserve = groupOverlappingPoints(loadedTimeRanges, windowStart)

                // Skipping empty lists avoids dispatching an empty deletion batch.
                if (dataPointsToPreserve.isNotEmpty()) {
                    uploadDataPoints(dataPointsToPreserve)
                }

                // Reset the sync info of the eligible time ranges that have a sync state.
                val remainingEligible = loadedTimeRanges.filter { it.info.asDateRange() != NotSynced }
                if (remainingEligible.isNotEmpty()) {
                    saveTimeRanges(remainingEligible)
                }
            }
        }.exceptionOrNull()

        if (throwable == null) {
            events.dispatchEvent(PruningEvent.COMPLETED)
            return
        }
        // Cancellation is rethrown without a failure report; any other error is reported and then
        // rethrown, and COMPLETED is never sent.
        if (throwable !is CancellationException) {
            storage.reportFailure(PruningFailure(throwable))
        }
        throw throwable
    }

    /**
     * Deletes the given data points by id and publishes them as a deletion batch.
     */
    private suspend fun uploadDataPoints(dataPoints: List<DataPointDTO>) {
        // Only the ids reach the DAO, while the batch event carries the full records.
        clientDataPointDao.deleteAll(dataPoints.map { DataPointId(it.id) })
        storage.events.dispatchEvent(DeletionBatch(dataPoints.map { Deletion(RecordItem(it)) }))
    }

    private suspend fun saveTimeRanges(timeRanges: List<InternalTimeRangeSyncInfo>) {
        // Each range keeps its bounds but gets InternalSyncInfo.EMPTY, with null as the second
        // argument.
        for (timeRange in timeRanges) {
            (repository.syncStates as SyncStateDao).save(
                SyncStateLambda(
                    InternalTimeRangeSyncInfo(
                        timeRange.timeRange,
                        InternalSyncInfo.EMPTY
                    ),
                    null
                )
            )
        }
        // One update event is sent after all ranges are saved, not one per range.
        storage.events.dispatchEvent(TimeRangesUpdated(timeRanges.map { it.timeRange }))
    }

    private suspend fun loadDataPointsSince(
        now: ZonedDateTime,
        since: Timestamp
    ): List<InternalTimeRangeSyncInfo> {
        // Covers everything from the earliest representable instant up to the window start.
        val range = TimeRange(Timestamp.MIN_MILLIS, since)
        // With a pruning age of 30 days, a range last synced exactly 30 days ago is eligible
        // because the comparison is <=.
        val pruneBefore = now.minus(pruningAge)
        val timeRanges =
            repository.computeSplitRanges(range)
                .filter { timeRange ->
                    when (val dateRange = timeRange.info.asDateRange()) {
                        is NotSynced -> {
                            // A never-synced range is eligible whatever its age.
                            true
                        }
                        is IncompleteSync -> {
                            dateRange.incompleteSyncAt <= pruneBefore
                        }
                        is Synced -> {
                            dateRange.lastSuccessfulSyncAt <= pruneBefore
                        }
                    }
                }
        return timeRanges
    }

    /**
     * Collects the pristine data points that match or lie fully inside one of the given time ranges and are not
     * matched against the window starting at [since].
     */
    private suspend fun groupOverlappingPoints(
        timeRanges: List<InternalTimeRangeSyncInfo>,
        since: Timestamp
    ) : List<DataPointDTO> {
        // Points whose time range contains an instant of this open-ended window are kept.
        val windowRange = TimeRange(since, Timestamp.MAX_MILLIS)
        return timeRanges.map { timeRange ->
            val result =
                clientDataPointDao.queryFiltered(
                    emptySet(),
                    asc = true,
                    timeRange.timeRange,
                    rangeMode = TimeRangeMode.OVERLAPPING_TIME_RANGES,
                    dataTypeFilter = NoFilter,
                    sortIndex = SortOrder.START_ASCENDING,
                    pageSize = null
                )
            // The query returns overlapping points; this drops those reaching past the time range,
            // accepting an exact match before the containment test.
            result.filter {
                // If they're equal to one another then we're good.
                val range = it.dataPoint.asTimeRange()
                if (timeRange.timeRange.start == range.start && timeRange.timeRange.end == range.end) {
                    true
                } else {
                    timeRange.timeRange.contains(range.start) && timeRange.timeRange.contains(range.end)
                }
            }
        }.flatten().filter { it.state == SyncStatus2.PRISTINE }.filterNot { it.dataPoint.asTimeRange().containsInstant(windowRange) }.map { it.dataPoint }
    }
}
