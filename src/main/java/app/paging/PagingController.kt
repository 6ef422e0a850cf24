/*
 * Keeps the pager's state in a one-slot shared flow and turns it into store observations.
 * updateVisibleRange seeds or resets the state, applyResult records RangeHelper.loadPage results,
 * and retry bumps a counter. stateStream runs emitStateFor on every state, which may emit
 * follow-up states that move the observed range, and it restarts a PagingCollector whenever the
 * observed range or retry count changes. currentState throws until a state exists, so
 * updateVisibleRange must run before isCovered, emitStateFor, applyResult or retry.
 */
package app.paging

import app.billing2.DelegatingWrapper
import app.flow.FlowLambda
import app.sync3.DataPointRepository
import app.time.DegenerateTimeRange
import app.time.TimeRange
import data.source.TimeRangeSyncInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal class PagingController(
    val configuration: PagerConfiguration,
    val source: DataPointRepository,
    timeProvider: DelegatingWrapper,
    scope: FlowLambda
) {
    // Holds only the latest pager state.
    private val states = MutableSharedFlow<PagerState>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val rangeHelper = RangeHelper(scope, configuration, timeProvider)

    val currentState: PagerState
        get() = states.replayCache.last()

    /**
     * Widens the visible range on both sides by the trigger window offset through RangeHelper, and
     * reports whether the last observed item range contains the widened range; with no item range
     * yet it answers true.
     */
    fun isCovered(visibleTimeRange: DegenerateTimeRange): Boolean {
        val observedTimeRange = currentState.lastObservedItemTimeRange ?: return true
        val soonStart = rangeHelper.startOf(configuration.nextPageTriggerWindowOffset, visibleTimeRange.start)
        val soonEnd = rangeHelper.endOf(configuration.nextPageTriggerWindowOffset, visibleTimeRange.end)
        return observedTimeRange.containsInstant(TimeRange(soonStart, soonEnd))
    }

    suspend fun emitStateFor(visibleTimeRange: DegenerateTimeRange, observedTimeRange: TimeRange) {
        val covered = isCovered(visibleTimeRange)
        val state = currentState
        val needsCheckToInitialize = !state.hasFoundAnyItem && !state.hasMoreData
        val hasNextAndNoData = !state.hasFoundAnyItem && state.hasMoreData
        val isNextPageRangeNeeded = hasNextAndNoData || covered
        val nextTimeRange = state.nextTimeRange
        when {
            // Every state emitted here has nextTimeRange null, so a rerun of emitStateFor on it
            // can only hit this first case. That case's default observed range makes the next
            // rerun return, which bounds the chain of follow-up emits.
            needsCheckToInitialize && observedTimeRange != TimeRange.createDefault() ->
                states.emit(
                    currentState.copy(
                        observedTimeRange = TimeRange.createDefault(),
                        isNextTimeRangeCheckNeeded = true,
                        nextTimeRange = null
                    )
                )
            // Moves observation to the pending next range when nothing has been found yet but more
            // data exists, or when the widened visible window is covered.
            isNextPageRangeNeeded && nextTimeRange != null ->
                states.emit(
                    currentState.copy(
                        observedTimeRange = nextTimeRange,
                        isNextTimeRangeCheckNeeded = true,
                        nextTimeRange = null
                    )
                )
            state.hasMoreData || nextTimeRange == null -> return
            else -> {
                // With DROP_OLDEST overflow, emit never suspends, so emitting from inside
                // stateStream's own onEach does not block; the second copy builds on the state
                // stored just above.
                states.emit(
                    currentState.copy(
                        nextTimeRange = null
                    )
                )
                states.emit(
                    currentState.copy(
                        observedTimeRange = nextTimeRange,
                        isNextTimeRangeCheckNeeded = true,
                        nextTimeRange = null
                    )
                )
            }
        }
    }

    suspend fun applyResult(syncInfo: TimeRangeSyncInfo, timeRange: TimeRange, visibleTimeRange: DegenerateTimeRange) {
        val result = rangeHelper.loadPage(syncInfo.previousDataPointAvailability, timeRange, visibleTimeRange)
        val state = currentState
        // Empty leaves no next range, while EndOfList and Next both carry one; only Next sets
        // hasMoreData and keeps the last observed item range, and the others clear it.
        val nextTimeRange = when (result) {
            is Empty -> null
            is EndOfList -> result.timeRange
            is Next -> result.timeRange
        }
        val hasMoreData = result is Next
        val lastItemTimeRange = if (result is Next) state.lastObservedItemTimeRange else null
        // Observed range and retry count are unchanged, so this emit reruns emitStateFor through
        // stateStream without restarting the running PagingCollector.
        states.emit(
            state.copy(
                nextTimeRange = nextTimeRange,
                lastObservedItemTimeRange = lastItemTimeRange,
                hasMoreData = hasMoreData
            )
        )
    }

    /**
     * Each state runs emitStateFor, which can emit again into states. A new PagingCollector starts
     * only when observedTimeRange or retryCount changes, and flatMapLatest cancels the previous one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val stateStream: Flow<PagerState>
        get() = states
            .onEach { state -> emitStateFor(state.visibleTimeRange, state.observedTimeRange) }
            .distinctUntilChangedBy { state -> state.observedTimeRange to state.retryCount }
            .flatMapLatest { state ->
                flow {
                    // The state's check flag becomes the collector's immediate flag, which selects
                    // the fast requirement there, and the visible range becomes its window.
                    PagingCollector(
                        state.isNextTimeRangeCheckNeeded,
                        this@PagingController,
                        state.observedTimeRange,
                        state.visibleTimeRange
                    )(this)
                }
            }

    suspend fun retry() {
        val state = currentState
        // Only retryCount differs from the stored state, which is enough for
        // distinctUntilChangedBy to pass it and restart collection over the same observed range.
        states.emit(
            state.copy(
                observedTimeRange = state.observedTimeRange,
                isNextTimeRangeCheckNeeded = state.isNextTimeRangeCheckNeeded,
                retryCount = state.retryCount + 1
            )
        )
    }

    suspend fun updateVisibleRange(visibleTimeRange: DegenerateTimeRange) {
        val state = states.replayCache.lastOrNull()

        if (state?.visibleTimeRange == visibleTimeRange) return

        val nextTimeRange = rangeHelper.rangeFor(visibleTimeRange)
        val covered = state == null || isCovered(visibleTimeRange)
        // A sync is requested with no prior state, a covered widened window, or no items found
        // while more data remains; only then is a pending next range reused. On the first call
        // state is null, so observation starts at rangeFor(visibleTimeRange) with the check flag
        // set.
        val requestSync = covered || (state != null && !state.hasFoundAnyItem && state.hasMoreData)
        val next = if (requestSync) state?.nextTimeRange else null

        states.emit(
            PagerState(
                visibleTimeRange = visibleTimeRange,
                observedTimeRange = next ?: nextTimeRange,
                isNextTimeRangeCheckNeeded = requestSync,
                nextTimeRange = null,
                lastObservedItemTimeRange = null,
                hasMoreData = true,
                hasFoundAnyItem = false,
                retryCount = 0
            )
        )
    }
}
