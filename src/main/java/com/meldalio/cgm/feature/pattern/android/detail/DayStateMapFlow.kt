/*
 * Exposes the day view state of each composite UI state collected from upstream.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DayStateMapFlow<T>(
    private val upstream: Flow<T>
) : Flow<CgmPatternDetailFragmentViewModel.ViewState.DayViewState> {

    override suspend fun collect(collector: FlowCollector<CgmPatternDetailFragmentViewModel.ViewState.DayViewState>) {
        // Upstream may emit only composite states; any other value makes the mapping collector's
        // cast throw.
        upstream.collect(
            DayStateMapCollector(collector)
        )
    }
}
