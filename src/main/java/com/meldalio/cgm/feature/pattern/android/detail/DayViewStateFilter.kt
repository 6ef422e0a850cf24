/*
 * Forwards day view states to the wrapped collector, except those whose graphRatios is null.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.FlowCollector

internal class DayViewStateFilter(
    private val collector: FlowCollector<CgmPatternDetailFragmentViewModel.ViewState.DayViewState>
) : FlowCollector<CgmPatternDetailFragmentViewModel.ViewState.DayViewState> {

    override suspend fun emit(value: CgmPatternDetailFragmentViewModel.ViewState.DayViewState) {
        // A state with null ratios produces no emission at all, so downstream only ever sees
        // states with ratios set.
        if (value.graphRatios != null) {
            collector.emit(value)
        }
    }
}
