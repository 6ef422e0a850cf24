/*
 * Runs paged loading over time ranges by publishing immutable PageState snapshots through a shared
 * flow that keeps only the newest one. onVisibleRangeChanged replaces the state with a new pending
 * range, refresh turns a pending or unset range into a loading request, and loadPage records
 * whether the holder resolved a next page, the end or nothing. Every method starts from
 * currentState, so some state must be emitted first.
 */
package app.paging

import app.coroutines.CoroutineBlock
import app.datasync.results.ObjectHolder
import app.reflect.Holder
import app.sessions.jobs.ResumableTaskLambda
import holders.TimeRangeHolder
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import ky.a0_2
import ky.v_2
import ranges.containsRange
import requests.PageRequest
import selectors.Busy
import timeline.TimeRange
import timeline.VisibleTimeRange

class PageLoader(
    val configuration: ComposableBlock,
    val timeRangeHolder: TimeRangeHolder?,
    timeProvider: ObjectHolder,
    coroutineBlock: CoroutineBlock?
) : PageLoaderApi {
    val holder = Holder(
        coroutineBlock,
        configuration,
        timeProvider
    )

    /**
     * Replay of one, no extra buffer and DROP_OLDEST: emit never suspends and the replay cache
     * holds only the latest state.
     */
    val sharedFlow = MutableSharedFlow<PageState>(
        1,
        0,
        BufferOverflow.DROP_OLDEST
    )

    /**
     * last() throws NoSuchElementException while the replay cache is still empty.
     */
    fun currentState(): PageState {
        return sharedFlow.replayCache.last()
    }

    suspend fun refresh(
        visibleRange: VisibleTimeRange,
        timeRange: TimeRange
    ) {
        val isLoaded = this.isRangeLoaded(
            visibleRange
        )
        val isLoading = this.currentState().isLoadingPage
        val shouldLoadPage = !isLoading && !this.currentState().isEndReached
        // && binds tighter than ||, so this is (not loading and end reached) or the visible range
        // already loaded.
        val probablyMissingItems = !this.currentState().isLoadingPage
                && this.currentState().isEndReached || isLoaded
        val pendingRangeFromPrevFetch = this.currentState().pendingRange
        // Checked first: when idle and not at the end, any timeRange other than unset requests the
        // unset range, drops the pending range and returns.
        if (shouldLoadPage) {
            if (timeRange != TimeRange.unset()) {
                // request the unset range and start loading
                val newState = this.currentState().copy(
                    requestedRange = TimeRange.unset(),
                    isLoading = true,
                    pendingRange = null
                )
                this.sharedFlow.emit(newState)
                return
            }
        }
        // Example: loading false, end reached, pending R: the first branch is skipped and R is
        // requested again while the pending range is kept.
        if (probablyMissingItems && pendingRangeFromPrevFetch != null) {
            // request the pending range again
            val newState = this.currentState().copy(
                requestedRange = pendingRangeFromPrevFetch,
                isLoading = true
            )
            this.sharedFlow.emit(newState)
            return
        }
        if (this.currentState().isEndReached) {
            return
        }
        if (pendingRangeFromPrevFetch == null) {
            return
        }
        // Reached only when not at the end with a pending range: the range is cleared in one
        // emission, then requested in a second.
        val cleanState = this.currentState().copy(
            pendingRange = null
        )
        this.sharedFlow.emit(cleanState)
        // trigger next page load
        val newState = this.currentState().copy(
            requestedRange = pendingRangeFromPrevFetch,
            isLoading = true,
            pendingRange = null
        )
        this.sharedFlow.emit(newState)
    }

    /**
     * Next keeps the loaded range, EndOfList keeps its range as pending but clears the loaded
     * range and marks the end, Empty clears both and marks the end.
     */
    suspend fun loadPage(
        pageRequest: PageRequest,
        timeRange: TimeRange,
        visibleTimeRange: VisibleTimeRange
    ) {
        val per = pageRequest.source
        val nextPage = holder.resolveVisibleRange(
            per,
            timeRange,
            visibleTimeRange
        )
        val currentState = this.currentState()
        var hasMorePages = when (nextPage) {
            is Next -> true
            is EndOfList, is Empty -> false
        }
        var pendingRange = when (nextPage) {
            is Next -> nextPage.timeRange
            is EndOfList -> nextPage.timeRange
            is Empty -> null
        }
        val loadedRange = when (nextPage) {
            is Next -> this.currentState().loadedRange
            is EndOfList, is Empty -> null
        }
        val newState = currentState.copy(
            pendingRange = pendingRange,
            loadedRange = loadedRange,
            isEndReached = !hasMorePages
        )
        this.sharedFlow.emit(newState)
    }

    /**
     * A null loaded range counts as loaded; otherwise the visible span, snapped to the granularity
     * by the holder, must lie within the loaded range.
     */
    fun isRangeLoaded(
        visibleTimeRange: VisibleTimeRange
    ): Boolean {
        val currentState = this.currentState()
        val loadedRange = currentState.loadedRange
        if (loadedRange == null) {
            return true
        }
        // Throws ClassCastException if the holder's second value is not a ComposableBlock.
        val per = this.holder.second as ComposableBlock
        val start = holder.toStartTime(
            per.granularity,
            visibleTimeRange.start
        )
        val end = holder.toEndTime(
            per.granularity,
            visibleTimeRange.end
        )
        val loaded = loadedRange
        val requested = TimeRange(start, end)
        return loaded.containsRange(requested)
    }

    override fun observeState(): Flow<PageState?> {
        val onState = ResumableTaskLambda(this, 27, null)
        // Consecutive items whose Busy(8) key is equal are dropped before the result is passed on.
        return v_2.K(
            a0_2(sharedFlow, onState)
                .distinctUntilChangedBy(Busy(8)),
            CoroutineBlock(this, 4, null)
        )
    }

    /**
     * The copy differs from the previous state only in version, so the snapshot changes even when
     * nothing else does.
     */
    override suspend fun reload() {
        // keep the requested range and loading flag, bump the version
        this.sharedFlow.emit(
            this.currentState().copy(
                requestedRange = this.currentState().requestedRange,
                isLoading = this.currentState().isLoading,
                version = this.currentState().version + 1
            )
        )
    }

    override suspend fun onVisibleRangeChanged(visibleTimeRange: VisibleTimeRange) {
        val oldVisibleRange = this.currentState().visibleRange
        if (oldVisibleRange == visibleTimeRange) {
            return
        }
        val holder = this.holder
        val requestedRange = holder.clipToVisibleRange(visibleTimeRange)
        // Covered view or idle at the end: an existing pending range then wins, e.g. pending R1
        // and clipped R2 keep R1; otherwise R2 is used.
        val shouldTrigNextList = this.isRangeLoaded(visibleTimeRange)
                || !this.currentState().isLoadingPage && this.currentState().isEndReached
        val newPendingRange = if (shouldTrigNextList) {
            val currentPendingRange = this.currentState().pendingRange
            currentPendingRange ?: requestedRange
        } else {
            requestedRange
        }
        // A new state rather than a copy, so all other fields restart from these literals.
        val state = PageState(
            visibleTimeRange,
            newPendingRange,
            shouldTrigNextList,
            null,
            null,
            true,
            false,
            0
        )
        this.sharedFlow.emit(state)
    }
}
