/*
 * Decides whether the header shows the current CGM value or a past one, based on how close the
 * graph's scroll position is to now.
 */
package com.meldalio.logbook.features.home.ui.header

import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject

class GetCgmDisplayModeUseCase @Inject constructor() {

    /**
     * scrollPosition is compared as epoch milliseconds. The result is NOW when it is no earlier
     * than now minus MAXIMUM_DISTANCE_BETWEEN_CGM_ENTRIES, and the bound counts as NOW.
     */
    private fun ViewSyncState.isAtCurrentValue(): Boolean =
        CurrentTime.nowInstant.minus(GraphViewModel.MAXIMUM_DISTANCE_BETWEEN_CGM_ENTRIES)
            .toEpochMilli() <= scrollPosition

    operator fun invoke(viewSyncState: ViewSyncState): HeaderViewModel.CgmDisplayMode = when {
        viewSyncState.isAtCurrentValue() -> HeaderViewModel.CgmDisplayMode.NOW
        else -> HeaderViewModel.CgmDisplayMode.PAST
    }
}
