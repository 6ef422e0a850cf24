/*
 * Picks the header's CGM display mode from the view's scroll position: NOW when that position lies
 * no further back than the curve break limit before the current time, otherwise PAST.
 */
package com.meldalio.logbook.feature.home.ui.header

import com.meldalio.logbook.common.graph.linedata.CGM_CURVE_BREAK_LIMIT
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject

internal class GetCgmDisplayModeUseCase @Inject constructor() {

    operator fun invoke(viewSyncState: ViewSyncState): HeaderViewModel.CgmDisplayMode {
        return if (isAtCurrentValue(viewSyncState)) {
            HeaderViewModel.CgmDisplayMode.NOW
        } else {
            HeaderViewModel.CgmDisplayMode.PAST
        }
    }

    private fun isAtCurrentValue(viewSyncState: ViewSyncState): Boolean {
        val currentScrollPosition = viewSyncState.scrollPosition
        // The scroll position is treated as epoch milliseconds; the cutoff itself and any later
        // position, including future ones, count as current.
        return currentScrollPosition >= CurrentTime.nowInstant.minus(CGM_CURVE_BREAK_LIMIT).toEpochMilli()
    }
}
