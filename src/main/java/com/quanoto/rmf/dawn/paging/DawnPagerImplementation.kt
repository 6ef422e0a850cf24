/*
 * Pages data points for a moving visible time window by keeping one replayed DawnPagerState in a
 * shared flow and turning each change of it into a Dawn observation. observe() seeds the state on
 * start, then starts observePage whenever the observed range or retry count changes; flatMapLatest
 * cancels the previous page observation. Each query result updates the next range, the earliest
 * item range and the found flag, emits a page, and may then emit a new observed range, which
 * restarts observation. visibleTimeRangeChanged and retryCurrentObservation push new states from
 * outside. Every update reads currentState and emits a copy, so observe() must have seeded the
 * state first.
 */
package com.quanoto.rmf.dawn.paging

import com.quanoto.rmf.dawn.CompletenessRequirement.BestEffort
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.PagerObservationException
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.TimeRangeSyncInfo
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.timeRange
import com.quanoto.rmf.dawn.isStricterThan
import com.quanoto.rmf.dawn.paging.TimeRangePagingCalculator.NextPage
import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.TimeProvider
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.overlapsWith

import kotlin.reflect.KClass

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*

public class DawnPagerImplementation(
    private val configuration: DawnPagerConfiguration,
    private val dawn: Dawn,
    private val timeProvider: TimeProvider,
    private val latestDataPointBeforeTimeRangeProvider: suspend (List<KClass<out DataPointValue>>, TimeRange) -> Timestamp?
) : DawnPager {

    // Shares the provider, configuration and time provider with the pager and decides the trigger
    // window, the expanded window and the next page.
    private val timeRangePagingCalculator = TimeRangePagingCalculator(
        latestDataPointBeforeTimeRangeProvider,
        configuration,
        timeProvider
    )

    // With replay of one and DROP_OLDEST, emit never suspends and only the newest state is kept,
    // which currentState reads back.
    private val state = MutableSharedFlow<DawnPagerState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // last() throws when nothing has been emitted yet, so this must not be read before observe()
    // has started collecting.
    private val currentState get() = state.replayCache.last()

    // Defaults reset everything but the ranges, so a freshly built state forgets the found items,
    // the next range and the retry count.
    private data class DawnPagerState(
        val visibleTimeRange: DegenerateTimeRange,
        val observedTimeRange: TimeRange,
        val checkForNextAvailableTimeRange: Boolean,
        val nextTimeRange: TimeRange? = null,
        val lastObservedItemTimeRange: DegenerateTimeRange? = null,
        val hasMoreData: Boolean = true,
        val hasFoundAnyItem: Boolean = false,
        val retryCount: Int = 0
    )

    /**
     * @return true if we need to fetch the next page.
     */
    private fun lastItemOverlapsWithExpandedTriggerWindow(visibleTimeRange: DegenerateTimeRange): Boolean {
        // Null means no item has been seen yet or it was cleared at EndOfList or Finished, and
        // both count as needing the next page.
        val lastObservedItemTimeRange = currentState.lastObservedItemTimeRange ?: return true
        return lastObservedItemTimeRange.overlapsWith(
            timeRangePagingCalculator.calculateNextPageTriggerWindow(visibleTimeRange)
        )
    }

    private suspend fun loadNextPageLoadIfNecessary(
        visibleTimeRange: DegenerateTimeRange,
        observedTimeRange: TimeRange,
    ) {
        // These flags are read from one snapshot before any emit, so later branches use the values
        // from before this call.
        val shouldFetchNextPage = lastItemOverlapsWithExpandedTriggerWindow(visibleTimeRange)
        val hasNotFoundAnyItemButHasMoreData = !currentState.hasFoundAnyItem && currentState.hasMoreData
        val hasNotFoundAnyItemAndDoesNotHaveMoreData = !currentState.hasFoundAnyItem && !currentState.hasMoreData
        val nextTimeRange = currentState.nextTimeRange

        when {
            // Example: an empty result with hasMoreData false over a narrow range widens the
            // observation once to MIN_TO_MAX; the new state already has that range, so this branch
            // cannot fire again for it.
            hasNotFoundAnyItemAndDoesNotHaveMoreData && observedTimeRange != TimeRange.MIN_TO_MAX -> {
                // No item found and no more data expected in the current observation range.
                // Triggering an observation of the whole time range instead
                state.emit(
                    currentState.copy(
                        observedTimeRange = TimeRange.MIN_TO_MAX,
                        checkForNextAvailableTimeRange = true,
                        nextTimeRange = null
                    )
                )
            }
            (hasNotFoundAnyItemButHasMoreData || shouldFetchNextPage) && nextTimeRange != null -> {
                // No data found in current observation range or an item has been observed which is overlapping or nearby.
                // Triggering the next observation which might find additional data points
                state.emit(
                    currentState.copy(
                        observedTimeRange = nextTimeRange,
                        checkForNextAvailableTimeRange = true
                    )
                )
            }
            // The first emit keeps the observed range, so distinctUntilChangedBy filters it and
            // only the second emit starts a new page.
            !currentState.hasMoreData && nextTimeRange != null -> {
                // No more data in the current range: clear the next time range, then observe it
                state.emit(currentState.copy(nextTimeRange = null))
                state.emit(
                    currentState.copy(
                        observedTimeRange = nextTimeRange,
                        checkForNextAvailableTimeRange = true,
                        nextTimeRange = null
                    )
                )
            }
        }
    }

    // Emits one page for each query result, so a single observed range can yield many pages until
    // flatMapLatest cancels it.
    private fun observePage(
        visibleTimeRange: DegenerateTimeRange,
        observedTimeRange: TimeRange,
        checkForNextAvailableTimeRange: Boolean
    ): Flow<Result<DawnPager.Page>> = flow {
        // Raises the requirement to at least trySyncParallel when the next range is being tracked;
        // a stricter configured requirement is kept as it is.
        val completenessRequirement = if (checkForNextAvailableTimeRange &&
            !configuration.completenessRequirement.isStricterThan(BestEffort.trySyncParallel)
        ) BestEffort.trySyncParallel else configuration.completenessRequirement

        dawn.observe(
            dataTypes = configuration.typesToObserve,
            observedTimeRange = observedTimeRange,
            completenessRequirement = completenessRequirement,
            timeRangeFilter = configuration.timeRangeFilter,
            requireIntegrityVerification = configuration.requiresIntegrityVerification
        ).catch {
            // Failures from dawn.observe become failure results in the same stream instead of
            // ending it with an exception.
            this@flow.emit(Result.failure(PagerObservationException("Error while observing data points.", it)))
        }.collect { queryResult ->
            val earliestSyncInfo = queryResult
                .syncInfo
                .minBy { it.timeRange.start }

            // We are keeping track of the next time range for all auto pages regardless if they have any item.
            if (checkForNextAvailableTimeRange) {
                // Uses the sync info with the earliest start; minBy above throws if syncInfo is
                // empty, so each result needs at least one entry.
                updateStateWithNextPage(earliestSyncInfo, observedTimeRange, visibleTimeRange)
            }
            // Order matters: the item range and found flag must be updated before the page's
            // reachedEnd and the next-page decision read them.
            updateLastObservedItemTimeRange(queryResult)
            // Reflects only this result, so an empty later result sets it back to false even if
            // earlier results had items.
            state.emit(currentState.copy(hasFoundAnyItem = queryResult.items.isNotEmpty()))
            emit(Result.success(
                DawnPager.Page(
                    queryResult = queryResult,
                    reachedEnd = !currentState.hasMoreData
                )
            ))
            // Runs last because emitting a new observed range here makes flatMapLatest cancel this
            // very collection.
            loadNextPageLoadIfNecessary(visibleTimeRange, observedTimeRange)
        }
    }

    /**
     * @return true if we need to fetch the next page.
     */
    private fun shouldFetchNextPage(visibleTimeRange: DegenerateTimeRange): Boolean {
        // Same test as the first step of loadNextPageLoadIfNecessary, also true when nothing was
        // found but more data is expected.
        return lastItemOverlapsWithExpandedTriggerWindow(visibleTimeRange) ||
                (!currentState.hasFoundAnyItem && currentState.hasMoreData)
    }

    private suspend fun updateLastObservedItemTimeRange(queryResult: QueryResult<DataPointValue>) {
        if (queryResult.items.isEmpty()) {
            return
        }
        // Keeps the earliest start across results: stored start 10 and new 5 gives 5, while new 20
        // keeps 10.
        var earliestItemTimeRange = queryResult.getEarliestItemTimeRange()

        currentState.lastObservedItemTimeRange?.let {
            earliestItemTimeRange = listOf(it, earliestItemTimeRange).minByOrNull { d -> d.start }!!
        }

        state.emit(currentState.copy(lastObservedItemTimeRange = earliestItemTimeRange))
    }

    private suspend fun updateStateWithNextPage(
        earliestSyncInfo: TimeRangeSyncInfo,
        observedTimeRange: TimeRange,
        visibleTimeRange: DegenerateTimeRange
    ) {
        val previousDataPointAvailability = earliestSyncInfo.previousDataPointAvailability
        // The next page is derived from whether a data point exists before the earliest synced
        // range.
        val nextPage = timeRangePagingCalculator.calculateNextPage(
            previousDataPointAvailability,
            observedTimeRange,
            visibleTimeRange
        )

        state.emit(
            currentState.copy(
                nextTimeRange = nextPage.nextTimeRange,
                hasMoreData = nextPage.hasMoreData,
                /** Only keep previous item time range until we can go to EndOfList */
                lastObservedItemTimeRange = when (nextPage) {
                    is NextPage.Next -> currentState.lastObservedItemTimeRange
                    is NextPage.EndOfList, is NextPage.Finished -> null
                }
            )
        )
    }

    // Conflicts use the client data point. minBy throws on empty items, so callers must check
    // first, as updateLastObservedItemTimeRange does.
    internal fun QueryResult<DataPointValue>.getEarliestItemTimeRange(): DegenerateTimeRange {
        return items
            .map {
                when (it) {
                    is QueryItem.Invalid.Conflict -> it.clientDataPoint
                    is QueryItem.Invalid.Unknown -> it.dataPoint
                    is QueryItem.Valid -> it.dataPoint
                }
            }
            .minBy { it.start }
            .timeRange
    }

    override fun observe(): Flow<Result<DawnPager.Page>> {
        return state
            .onStart {
                // Start and end are both the initial timestamp; the calculator widens this point
                // into the first observed range.
                val initialTimeRange = DegenerateTimeRange(
                    start = configuration.initialObservationTimestamp,
                    end = configuration.initialObservationTimestamp
                )
                val initialObservationTimeRange = timeRangePagingCalculator
                    .calculateExtendedVisiblePagingWindow(initialTimeRange)
                // Runs for every new collector and overwrites any earlier state.
                state.emit(
                    DawnPagerState(initialTimeRange, initialObservationTimeRange, true)
                )
            }
            // A new page observation only starts when the observed time range changes or a retry is requested
            .distinctUntilChangedBy { it.observedTimeRange to it.retryCount }
            .flatMapLatest { state ->
                observePage(
                    state.visibleTimeRange,
                    state.observedTimeRange,
                    state.checkForNextAvailableTimeRange
                )
            }
    }

    // Bumping the count changes the distinct key, so the same range is observed again from
    // scratch.
    override suspend fun retryCurrentObservation() {
        state.emit(currentState.copy(retryCount = currentState.retryCount + 1))
    }

    override suspend fun visibleTimeRangeChanged(timeRange: DegenerateTimeRange) {
        // prevent emissions when time range does not change (scrolling)
        if (currentState.visibleTimeRange == timeRange) {
            return
        }
        val expandedTimeRange = timeRangePagingCalculator.calculateExtendedVisiblePagingWindow(timeRange)
        val shouldFetchNextPage = shouldFetchNextPage(timeRange)
        // When a page is due, the stored next range is observed first, falling back to the
        // expanded window; otherwise only the expanded window is observed.
        val nextTimeRange = if (shouldFetchNextPage) {
            currentState.nextTimeRange ?: expandedTimeRange
        } else {
            expandedTimeRange
        }
        // Builds a fresh state, so hasMoreData, hasFoundAnyItem, the item range and the retry
        // count go back to their defaults.
        state.emit(DawnPagerState(timeRange, nextTimeRange, shouldFetchNextPage))
    }

}
