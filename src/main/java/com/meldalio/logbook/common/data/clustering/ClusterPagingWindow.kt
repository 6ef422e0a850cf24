package com.meldalio.logbook.common.data.clustering

import java.time.Duration

/**
 * @param nextPageTriggerOffset
 * The distance to the bottom of the already known list, where we trigger a fetch of the next page.
 *
 * @param visibleOffset
 * The distance to the bottom of the already known list, where we show DataPoints.
 * Must always be more than [nextPageTriggerOffset].
 *
 * @param opensWholeHistoryWhenStuck
 * Does this PagingWindow always cover the whole history?
 */
data class ClusterPagingWindow(
    val visibleOffset: Duration,
    val nextPageTriggerOffset: Duration,
    val opensWholeHistoryWhenStuck: Boolean,
) {
    init {
        // Equal offsets also fail; visibleOffset must be strictly greater.
        require(visibleOffset > nextPageTriggerOffset) { "visibleOffset ($visibleOffset) must be greater than nextPageTriggerOffset ($nextPageTriggerOffset)" }
    }

    companion object {
        /**
         * Shows DataPoints up to 60 days from the bottom and fetches the next page at 20 days.
         */
        val LogEntryList = ClusterPagingWindow(
            visibleOffset = Duration.ofDays(60),
            nextPageTriggerOffset = Duration.ofDays(20),
            opensWholeHistoryWhenStuck = false
        )

        /**
         * Wider than LogEntryList, and opens the whole history when stuck.
         */
        val Search = ClusterPagingWindow(
            visibleOffset = Duration.ofDays(365),
            nextPageTriggerOffset = Duration.ofDays(60),
            opensWholeHistoryWhenStuck = true
        )
    }
}
