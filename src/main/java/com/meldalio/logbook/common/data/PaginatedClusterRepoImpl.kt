package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.ClusterPagingWindow
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.DawnClusterProviderCache
import com.meldalio.logbook.common.data.clustering.DawnClustering
import com.meldalio.logbook.common.data.clustering.DawnQueryResultProcessor
import com.meldalio.logbook.common.data.clustering.PaginatedClusterRepo
import com.meldalio.logbook.common.data.clustering.ProcessedQueryResult
import com.meldalio.logbook.common.data.listitem.PaginationStatus
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.LastSyncInfo.Synced
import com.quanoto.rmf.dawn.Order
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import com.quanoto.rmf.dawn.paging.DawnPager
import com.quanoto.rmf.dawn.paging.DawnPagerConfiguration
import com.quanoto.rmf.dawn.sync.LorneLin
import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toDegenerateTimeRange
import com.quanoto.rmf.dawn.time.toInstant
import com.quanoto.rmf.dawn.time.toTimestamp

/**
 * Pages data points from the local store and turns them into cached clusters.
 */
class PaginatedClusterRepoImpl(
    private val dawn: Dawn,
    private val dawnClustering: DawnClustering,
    private val lorneLin: LorneLin,
    private val queryResultProcessor: DawnQueryResultProcessor,
    private val cache: DawnClusterProviderCache,
    private val pagingWindow: ClusterPagingWindow,
) : PaginatedClusterRepo {

    private var currentVisibleRange: TimeRange? = null

    private var _pager: DawnPager? = null

    private val paginationMutex = Mutex()

    private var storeSeeded = false

    private val paginationStatus = MutableStateFlow(PaginationStatus())

    private suspend fun getPager(): DawnPager {
        // Double-checked creation: the lock-free read covers the common case, and the second read
        // inside the lock keeps concurrent first callers from each building a pager.
        _pager?.let { return it }
        return pagerMutex.withLock {
            _pager ?: dawn.paging(
                DawnPagerConfiguration(
                    initialObservationTimestamp = CurrentTime.getNowZonedDateTime().toTimestamp(),
                    typesToObserve = dawnClustering.allowedDataPointValues,
                    visiblePagingWindowOffset = pagingWindow.visibleOffset,
                    nextPageTriggerWindowOffset = pagingWindow.nextPageTriggerOffset,
                ),
            ).also { _pager = it }
        }
    }

    private suspend fun sendToPager(range: TimeRange) {
        val degenerate = range.toDegenerateTimeRange()
        // Recorded so that a repeated advance with an unchanged range is not sent again.
        lastSentRange = degenerate
        getPager().visibleTimeRangeChanged(degenerate)
    }

    /** Start used when no earlier page start has been observed. */
    private fun stuckFallbackStart(current: TimeRange): Timestamp {
        // With a trigger offset of 7 days and a current start at day 100, the new start is day 93.
        // When the whole history is opened, the next advance returns false at the MIN
        // check.
        if (pagingWindow.opensWholeHistoryWhenStuck) return Timestamp.MIN
        return current.start.toInstant().minus(pagingWindow.nextPageTriggerOffset)
            .toTimestamp()
    }

    /**
     * Advance the visible range toward the past by exposing the next page of content.
     *
     * Prefers the earliest page start observed so far and falls back to [stuckFallbackStart].
     * Returns false when the end was reached or there is nothing left to advance.
     */
    override suspend fun advanceTimeRangeIntoPast(): Boolean = paginationMutex.withLock {
        if (paginationStatus.value.hasReachedEnd) return@withLock false
        // The range is null until observePaginatedClusters has been collected, so advancing before
        // that does nothing.
        val current = currentVisibleRange ?: return@withLock false
        if (current.start == Timestamp.MIN) return@withLock false

        // The observed start is used only when it lies strictly before the current start.
        // Otherwise the fallback is used, so each call still widens the range.
        val observedFloor = lastObservedPageStart?.takeIf { it < current.start }
        val newRange = TimeRange(start = observedFloor ?: stuckFallbackStart(current), end = current.end)
        currentVisibleRange = newRange
        // Only push when the range actually changed.
        if (newRange.toDegenerateTimeRange() != lastSentRange) {
            sendToPager(newRange)
        }
        // Returns true even when the range was unchanged and nothing was sent.
        true
    }

    /**
     * Checks once whether the store holds any data point; if it is empty, marks the pagination
     * status and starts a sync.
     * Guarded against concurrent first callers by [initialSeedMutex].
     */
    private suspend fun ensureStoreSeeded() {
        if (storeSeeded) return
        initialSeedMutex.withLock {
            // Re-checked under the lock because another caller may have finished seeding while
            // this one waited.
            if (storeSeeded) return

            // A single newest row across all time is enough to tell whether the store is empty.
            val rowCheck = dawn.observe(
                dawnClustering.allowedDataPointValues,
                observedTimeRange = TimeRange.MIN_TO_MAX,
                order = Order.START_DESCENDING,
                limit = 1,
            ).first()

            if (rowCheck.items.isEmpty()) {
                paginationStatus.update { it.copy(isLoadingMore = true) }
                // An empty store is seeded with an initial sync.
                lorneLin.sync(requirement = CompletenessRequirement.BestEffort(Duration.ofMillis(0), CompletenessRequirement.SyncScheduling.SERIAL))
            }

            // Not reached if the query or sync throws, so the next collection checks again.
            storeSeeded = true
        }
    }

    /**
     * Observes pagination results and returns a flow of all accumulated clusters,
     * starting with an empty list.
     */
    override fun observePaginatedClusters(): Flow<List<DataPointCluster>> {
        val pagerStream = flow {
            ensureStoreSeeded()
            val pager = getPager()
            // Each new collection resets the range and paging state before the pager stream is
            // emitted.
            paginationMutex.withLock {
                currentVisibleRange = createInitialTimeRange()
                paginationStatus.value = PaginationStatus()
                lastObservedPageStart = null
                lastSentRange = null
            }
            emitAll(pager.observe())
        }

        val clusterStream = pagerStream.mapNotNull { item ->
            val pageResult = item.getOrNull()
            // A failed page produces no cluster list, so collectors keep the last one; only the
            // status changes.
            if (pageResult == null) {
                paginationStatus.value = PaginationStatus(true, false)
                return@mapNotNull null
            }
            val queryResult = pageResult.queryResult
            val syncInfo = queryResult.syncInfo
            paginationStatus.value = PaginationStatus(
                pageResult.reachedEnd,
                pageResult.reachedEnd && isEndOfListUnconfirmed(syncInfo),
            )
            paginationMutex.withLock {
                // Remember the earliest page start seen so far.
                syncInfo.minOfOrNull { it.timeRange.start }?.let { observed ->
                    if (observed != Timestamp.MIN) {
                        val previous = lastObservedPageStart
                        lastObservedPageStart = if (previous == null) observed else minOf(previous, observed)
                    }
                }
                val processed = queryResultProcessor.processQueryResult(queryResult)
                val boundaries = calculateBoundaries(processed, currentVisibleRange)

                // When sync info exists, its span (earliest start to latest end) is stored as both
                // halves of the cache boundary. Otherwise the computed boundaries are used.
                val newBoundary = syncInfo
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        TimeRange(
                            start = it.minOf { info -> info.timeRange.start },
                            end = it.maxOf { info -> info.timeRange.end }
                        )
                    }
                    ?.let { range -> range to range }
                    ?: boundaries

                cache.updateCache(processed.copy(queryTimeRangeBoundary = newBoundary))
                // The range becomes the first boundary's start through the second boundary's end.
                currentVisibleRange = TimeRange(boundaries.first.start, boundaries.second.end)
            }
            cache.getAllClusters()
        }

        // Collectors receive an empty list at once, before seeding and the first page arrive.
        return clusterStream.onStart { emit(emptyList()) }
    }

    /**
     * Observes pagination status as a read-only StateFlow.
     */
    override fun observePaginationStatus(): StateFlow<PaginationStatus> {
        return paginationStatus.asStateFlow()
    }

    /**
     * Resets pagination and cache to initial state.
     */
    override suspend fun resetPagination(): Boolean = paginationMutex.withLock {
        currentVisibleRange = createInitialTimeRange()
        paginationStatus.value = PaginationStatus()
        lastObservedPageStart = null
        lastSentRange = null
        // The cache is cleared before the retry, so results from the new pass rebuild it from
        // scratch.
        cache.clear(false)
        getPager().retryCurrentObservation()
        true
    }

    // Retries the pager once a visible range exists
    override suspend fun retryPagination() {
        paginationMutex.withLock {
            // Before the first collection there is no range and the retry is skipped.
            if (currentVisibleRange != null) {
                getPager().retryCurrentObservation()
            }
        }
    }

    // Earliest observed page start and the range last sent to the pager
    private var lastObservedPageStart: Timestamp? = null
    private var lastSentRange: DegenerateTimeRange? = null

    /**
     * Keeps the current range when it already covers the query boundary,
     * otherwise returns the query boundary.
     */
    private fun calculateBoundaries(
        processed: ProcessedQueryResult,
        currentRange: TimeRange?,
    ): Pair<TimeRange, TimeRange> {
        val effectiveRange = currentRange ?: createInitialTimeRange()

        val timeRangeBoundaries = processed
            .queryTimeRangeBoundary
            ?: return effectiveRange to effectiveRange

        // Kept only when the current range covers both the first boundary's start and the second
        // boundary's end. For example, days 10–20 covering 12–18 is kept, while 10–20 against 8–18
        // yields the boundaries.
        if (effectiveRange.start <= timeRangeBoundaries.first.start && effectiveRange.end >= timeRangeBoundaries.second.end) {
            return effectiveRange to effectiveRange
        } else {
            return timeRangeBoundaries
        }
    }

    /**
     * Creates the initial time range based on pagination settings.
     */
    private fun createInitialTimeRange(): TimeRange {
        val currentDay = CurrentTime.getNowZonedDateTime()
            .toLocalDate()
            .atStartOfDay(CurrentTime.clock.zone)

        // Starts at local midnight today minus the visible offset. The end is the maximum end
        // time, so the range stays open toward the future.
        val startDate = (currentDay - pagingWindow.visibleOffset)
            .toInstant()

        val endTime = getMaxEndTime()
        return createDayBoundaryRange(startDate, endTime)
    }

    /**
     * Creates a TimeRange with day boundaries for consistent scroll positions.
     */
    private fun createDayBoundaryRange(startTime: Instant, endTime: Instant): TimeRange {
        val maxEndTime = getMaxEndTime()
        // An end at or beyond the maximum is clamped to it and not rounded, so it cannot pass the
        // maximum.
        val dayAlignedEndTime = if (endTime < maxEndTime) {
            // Round up to the start of the next day
            endTime
                .atZone(CurrentTime.clock.zone)
                .toLocalDate()
                .plusDays(1)
                .atStartOfDay(CurrentTime.clock.zone)
                .toInstant()
        } else {
            maxEndTime
        }

        val dayAlignedStartTime = startTime
            .atZone(CurrentTime.clock.zone)
            .toLocalDate()
            .atStartOfDay(CurrentTime.clock.zone)
            .toInstant().let {
                // Keeps the range at least one day long. For a start of day 6 at 10:00 and an end
                // of day 5 at 09:00, the end becomes midnight of day 6 and the start midnight of
                // day 5.
                if (it >= dayAlignedEndTime) {
                    dayAlignedEndTime.atZone(CurrentTime.clock.zone).toLocalDate().minusDays(1).atStartOfDay(CurrentTime.clock.zone).toInstant()
                } else {
                    it
                }
            }

        return TimeRange(
            start = dayAlignedStartTime.toTimestamp(),
            end = dayAlignedEndTime.toTimestamp()
        )
    }

    /**
     * Gets the maximum end time, kept below the maximum timestamp by the visible offset and a buffer.
     */
    private fun getMaxEndTime(): Instant {
        // The visible offset and the two-day buffer keep a one-day round-up and offset arithmetic
        // below MAX.
        return Timestamp.MAX.toInstant()
            .minus(pagingWindow.visibleOffset)
            .minus(END_OF_DAY_ROUNDING_BUFFER)
    }

    /**
     * Update visible time range for scroll-driven pagination and forwards it to the pager.
     * @param startTime Start of the new visible range
     * @param endTime End of the new visible range
     * @param ignoreMaxEndTime When set, the range ends at the maximum end time instead of [endTime]
     * @param fixVisibleStart When set, the start moves to the earliest observed page start if that lies before [startTime]
     */
    override suspend fun updateVisibleTimeRange(
        startTime: Instant,
        endTime: Instant,
        ignoreMaxEndTime: Boolean,
        fixVisibleStart: Boolean,
    ) {
        paginationMutex.withLock {
            val actualEndTime = if (ignoreMaxEndTime) {
                getMaxEndTime()
            } else {
                endTime
            }

            val observedStart = lastObservedPageStart?.toInstant()?.takeIf { it < startTime }
            val actualStartTime = if (fixVisibleStart && observedStart != null) {
                observedStart
            } else {
                startTime
            }

            // Create range with day boundaries for consistent scrolling
            val dayBoundaryRange = createDayBoundaryRange(actualStartTime, actualEndTime)

            // Forward range to pager
            currentVisibleRange = dayBoundaryRange
            // Always sent, even when unchanged, unlike the check in advanceTimeRangeIntoPast.
            sendToPager(dayBoundaryRange)
        }
    }

    /**
     * The end of the list is unconfirmed unless the earliest sync info starts at the minimum
     * timestamp and is synced.
     */
    private fun isEndOfListUnconfirmed(syncInfo: List<TimeRangeSyncInfo>): Boolean {
        // With no sync info, the end is treated as confirmed.
        val earliestInfo = syncInfo.minByOrNull { info -> info.timeRange.start }
            ?: return false

        return earliestInfo.timeRange.start != Timestamp.MIN || earliestInfo.lastSync !is Synced
    }

    private val pagerMutex = Mutex()
    private val initialSeedMutex = Mutex()

    companion object {
        private val END_OF_DAY_ROUNDING_BUFFER = Duration.ofDays(2)
    }
}
