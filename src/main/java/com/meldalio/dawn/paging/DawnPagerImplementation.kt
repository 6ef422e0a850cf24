/*
 * Pages through Dawn data points by driving a single replayed state flow: observe() seeds an
 * initial state on collection, and flatMapLatest restarts a Dawn observation whenever the observed
 * range or retry count changes. Each query result writes next-page info, the earliest item range
 * and an item-found flag back into the state. It may then emit a further state that moves the
 * observation to the next range or widens it to MIN_TO_MAX. visibleTimeRangeChanged and
 * retryCurrentObservation feed the same state from outside, and both need a state to exist
 * already.
 */
package com.meldalio.dawn.paging

import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.PagerObservationException
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.timeRange
import com.quanoto.rmf.dawn.isStricterThan
import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.TimeProvider
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.overlapsWith
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class DawnPagerImplementation(
    private val configuration: DawnPagerConfiguration,
    private val dawn: Dawn,
    private val timeProvider: TimeProvider,
    private val latestDataPointBeforeTimeRangeProvider: LatestDataPointBeforeTimeRangeProvider,
) : DawnPager {
    /**
     * Shares the pager's configuration and time provider, so trigger windows and next pages are
     * computed with the same settings.
     */
    private val timeRangePagingCalculator =
        TimeRangePagingCalculator(
            latestDataPointBeforeTimeRangeProvider,
            configuration,
            timeProvider,
        )

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and only the latest state is kept, so the
     * many emits made inside the collect below never block it.
     */
    private val state: MutableSharedFlow<DawnPagerState> =
        MutableSharedFlow(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Reads the single replayed value; before the first emit the cache is empty and last() throws
     * NoSuchElementException, so observe() must have been collected before any caller reads this.
     */
    private val currentState: DawnPagerState
        get() = state.replayCache.last()

    /**
     * Only observedTimeRange and retryCount start a new Dawn observation; states that differ only
     * in flags, nextTimeRange or item ranges pass through distinctUntilChangedBy without
     * restarting the current one.
     */
    override fun observe(): Flow<Result<Page>> =
        state
            .onStart {
                // Starts as a zero-width range at the configured timestamp, which the calculator
                // then widens into the first observed window.
                val visibleTimeRange =
                    DegenerateTimeRange(
                        configuration.initialObservationTimestamp,
                        configuration.initialObservationTimestamp,
                    )
                val extendedVisiblePagingWindow =
                    timeRangePagingCalculator.calculateExtendedVisiblePagingWindow(visibleTimeRange)

                // The first state always asks for the next available range, so the first result
                // computes nextTimeRange and hasMoreData.
                state.emit(
                    DawnPagerState(
                        visibleTimeRange = visibleTimeRange,
                        observedTimeRange = extendedVisiblePagingWindow,
                        checkForNextAvailableTimeRange = true,
                    ),
                )
            }.distinctUntilChangedBy { Pair(it.observedTimeRange, it.retryCount) }
            .flatMapLatest { state ->
                observePage(state.visibleTimeRange, state.observedTimeRange, state.checkForNextAvailableTimeRange)
            }

    /**
     * Emits a new state which will re-trigger the observation with the current state.
     *
     * This is useful because the state (the range) of this [DawnPagerImplementation] might not have a relevant change that would trigger a new observation attempt.
     */
    override suspend fun retryCurrentObservation() {
        // Bumping retryCount changes the distinct key even when the observed range is unchanged,
        // so flatMapLatest starts a fresh observation.
        state.emit(
            currentState.copy(
                retryCount = currentState.retryCount + 1,
            ),
        )
    }

    override suspend fun visibleTimeRangeChanged(timeRange: DegenerateTimeRange) {
        // An unchanged visible range keeps the current state and observation as they are.
        if (currentState.visibleTimeRange == timeRange) {
            return
        }

        val extendedVisiblePagingWindow = timeRangePagingCalculator.calculateExtendedVisiblePagingWindow(timeRange)
        val checkForNextAvailableTimeRange = shouldFetchNextPage(timeRange)

        // A new state resets nextTimeRange, item tracking, hasMoreData and retryCount to defaults.
        // takeIf yields the known next range only when fetching is due; otherwise, or if none is
        // known, the extended window is observed.
        state.emit(
            DawnPagerState(
                visibleTimeRange = timeRange,
                observedTimeRange = currentState.nextTimeRange.takeIf { checkForNextAvailableTimeRange }
                    ?: extendedVisiblePagingWindow,
                checkForNextAvailableTimeRange = checkForNextAvailableTimeRange,
            ),
        )
    }

    /**
     * Called after each page is emitted; emitting a new observedTimeRange here makes flatMapLatest
     * cancel the observation that called it.
     */
    private suspend fun loadNextPageLoadIfNecessary(
        visibleTimeRange: DegenerateTimeRange,
        observedTimeRange: TimeRange,
    ) {
        val lastItemOverlapsWithExpandedTriggerWindow = lastItemOverlapsWithExpandedTriggerWindow(visibleTimeRange)

        // True when the latest batch was empty and the calculator reported no more data.
        val isFirstPageAndNoDataFound = !currentState.hasFoundAnyItem && !currentState.hasMoreData

        // An empty batch while more data exists means the observed window holds nothing, so paging
        // jumps ahead at once.
        val isLastItemInFirstPage = !currentState.hasFoundAnyItem && currentState.hasMoreData

        val shouldLoadNextPage = isLastItemInFirstPage || lastItemOverlapsWithExpandedTriggerWindow

        val nextTimeRange = currentState.nextTimeRange

        when {
            // The range check stops a loop: once MIN_TO_MAX is observed and is still empty, this
            // branch no longer fires.
            isFirstPageAndNoDataFound && observedTimeRange != TimeRange.MIN_TO_MAX -> {
                state.emit(
                    currentState.copy(
                        observedTimeRange = TimeRange.MIN_TO_MAX,
                        nextTimeRange = null,
                        checkForNextAvailableTimeRange = true,
                    ),
                )
            }

            shouldLoadNextPage && nextTimeRange != null -> {
                state.emit(
                    currentState.copy(
                        observedTimeRange = nextTimeRange,
                        checkForNextAvailableTimeRange = true,
                    ),
                )
            }

            // More data exists but the trigger window is not reached yet; paging waits for a
            // visible range change.
            currentState.hasMoreData -> {
                // no next page, nothing to do
            }

            // Reached with hasMoreData false, so the known next range is observed once more to
            // look for data past it.
            nextTimeRange == null -> {
                // no next time range to continue from, nothing to do
            }

            else -> {
                // clear the next time range
                state.emit(currentState.copy(nextTimeRange = null))
                // observe that time range again, checking for the next available time range
                state.emit(
                    currentState.copy(
                        observedTimeRange = nextTimeRange,
                        checkForNextAvailableTimeRange = true,
                        nextTimeRange = null,
                    ),
                )
            }
        }
    }

    private fun observePage(
        visibleTimeRange: DegenerateTimeRange,
        observedTimeRange: TimeRange,
        checkForNextAvailableTimeRange: Boolean,
    ) = flow {
        // Checking for the next range needs at least trySyncParallel; plain observations use the
        // configured requirement.
        val completenessRequirementForObservation =
            if (checkForNextAvailableTimeRange) {
                val onlineOnly = CompletenessRequirement.BestEffort.trySyncParallel
                // Use the configured requirement only if it is stricter than trySyncParallel.
                if (configuration.completenessRequirement.isStricterThan(onlineOnly)) {
                    configuration.completenessRequirement
                } else {
                    onlineOnly
                }
            } else {
                configuration.completenessRequirement
            }

        dawn
            .observe(
                types = configuration.typesToObserve,
                timeRange = observedTimeRange,
                completenessRequirement = completenessRequirementForObservation,
                timeRangeFilter = configuration.timeRangeFilter,
                requiresIntegrityVerification = configuration.requiresIntegrityVerification,
            ).catch {
                // Errors become a failure result and end this observation; a retry or state change
                // starts a new one.
                this@flow.emit(Result.failure(PagerObservationException("Error while observing data points.", it)))
            }.collect { items ->
                val earliestSyncInfo =
                    items.syncInfo.minBy { syncInfo ->
                        syncInfo.timeRange.start
                    }
                // Runs before updateLastObservedItemTimeRange because EndOfList or Finished clears
                // the item range, and the batch's earliest item then sets it again.
                if (checkForNextAvailableTimeRange) {
                    updateStateWithNextPage(earliestSyncInfo, observedTimeRange, visibleTimeRange)
                }
                updateLastObservedItemTimeRange(items)
                // Reflects only the latest batch, since each result overwrites it.
                state.emit(currentState.copy(hasFoundAnyItem = items.items.isNotEmpty()))
                // isLastPage is read after updateStateWithNextPage, so it matches the hasMoreData
                // just computed.
                emit(Result.success(Page(items, isLastPage = !currentState.hasMoreData)))

                loadNextPageLoadIfNecessary(visibleTimeRange, observedTimeRange)
            }
    }

    /**
     * Same trigger as the paging logic above: the tracked item lies in the trigger window, or no
     * item was found while more data exists.
     */
    private fun shouldFetchNextPage(visibleTimeRange: DegenerateTimeRange) =
        lastItemOverlapsWithExpandedTriggerWindow(
            visibleTimeRange,
        ) || (!currentState.hasFoundAnyItem && currentState.hasMoreData)

    private fun lastItemOverlapsWithExpandedTriggerWindow(visibleTimeRange: DegenerateTimeRange): Boolean {
        // With no tracked item range, the trigger counts as reached.
        val lastObservedItemTimeRange = currentState.lastObservedItemTimeRange ?: return true
        val expandedNextPageTriggerWindowForVisibleTimeRange =
            timeRangePagingCalculator.calculateNextPageTriggerWindow(visibleTimeRange)

        return lastObservedItemTimeRange.overlapsWith(expandedNextPageTriggerWindowForVisibleTimeRange)
    }

    /**
     * Empty batches leave the tracked range untouched, which also keeps getEarliestItemTimeRange
     * from running minBy on an empty list.
     */
    private suspend fun updateLastObservedItemTimeRange(items: QueryResult<DataPointValue>) {
        if (items.items.isEmpty()) {
            return
        }
        val lastObservedItemInBatchTimeRange = items.getEarliestItemTimeRange()
        val lastObservedEarliestItemTimeRange = currentState.lastObservedItemTimeRange

        // keep the earliest item time range seen so far
        state.emit(
            currentState.copy(
                lastObservedItemTimeRange =
                    if (lastObservedEarliestItemTimeRange != null) {
                        // Keeps whichever starts first; for example, a stored start of 100 and a
                        // batch start of 80 gives 80.
                        listOf(lastObservedEarliestItemTimeRange, lastObservedItemInBatchTimeRange).minByOrNull {
                            it.start
                        }
                    } else {
                        lastObservedItemInBatchTimeRange
                    },
            ),
        )
    }

    /**
     * Uses the availability of earlier data from the sync info with the earliest start to decide
     * the next range and whether more data exists.
     */
    private suspend fun updateStateWithNextPage(
        earliestSyncInfo: TimeRangeSyncInfo,
        observedTimeRange: TimeRange,
        visibleTimeRange: DegenerateTimeRange,
    ) {
        val nextPage =
            timeRangePagingCalculator.calculateNextPage(
                earliestSyncInfo.previousDataPointAvailability,
                observedTimeRange,
                visibleTimeRange,
            )

        // Next keeps the tracked item range; EndOfList and Finished clear it, so the trigger check
        // afterwards returns true.
        state.emit(
            currentState.copy(
                nextTimeRange = nextPage.nextTimeRange,
                lastObservedItemTimeRange =
                    when (nextPage) {
                        is TimeRangePagingCalculator.NextPage.Next -> currentState.lastObservedItemTimeRange
                        is TimeRangePagingCalculator.NextPage.EndOfList,
                        is TimeRangePagingCalculator.NextPage.Finished,
                        -> null
                    },
                hasMoreData = nextPage.hasMoreData,
            ),
        )
    }

    /**
     * Immutable snapshot; every change is emitted as a copy, and currentState always reads the
     * latest one.
     */
    data class DawnPagerState(
        val visibleTimeRange: DegenerateTimeRange,
        val observedTimeRange: TimeRange,
        val checkForNextAvailableTimeRange: Boolean,
        val nextTimeRange: TimeRange? = null,
        val lastObservedItemTimeRange: DegenerateTimeRange? = null,
        val hasMoreData: Boolean = true,
        val hasFoundAnyItem: Boolean = false,
        val retryCount: Int = 0,
    )

    /**
     * Returns the time range of the item with the earliest start; for conflicts the client's data
     * point is compared, and minBy throws on an empty list.
     */
    internal fun QueryResult<DataPointValue>.getEarliestItemTimeRange() =
        items
            .map {
                when (it) {
                    is QueryItem.Valid -> it.dataPoint
                    is QueryItem.Invalid.Conflict -> it.clientDataPoint
                    is QueryItem.Invalid.Unknown -> it.dataPoint
                }
            }.minBy { it.start }
            .timeRange
}
