package app.paging

import app.time.DegenerateTimeRange
import app.time.TimeRange

/**
 * Snapshot of the pager; PagerFlow updates it only through copy and emits each new copy to the
 * controller's states.
 */
data class DawnPagerState(
    val visibleTimeRange: DegenerateTimeRange,
    val observedTimeRange: TimeRange,
    val isNextTimeRangeCheckNeeded: Boolean,
    val nextTimeRange: TimeRange?,
    val lastObservedItemTimeRange: DegenerateTimeRange?,
    val hasMoreData: Boolean,
    val hasFoundAnyItem: Boolean,
    val retryCount: Int,
)
