/*
 * Holds one immutable snapshot of pager progress: visible and observed time ranges, the pending
 * next range, the oldest item seen, and retries.
 */
package app.paging

import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.TimeRange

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
