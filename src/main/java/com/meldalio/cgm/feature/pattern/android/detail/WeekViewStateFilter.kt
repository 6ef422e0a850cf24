/*
 * Forwards week view states to the wrapped collector, except those whose graphRatios is null.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.FlowCollector

internal class WeekViewStateFilter(
    private val collector: FlowCollector<CgmPatternDetailFragmentViewModel.ViewState.WeekViewState>,
) : FlowCollector<CgmPatternDetailFragmentViewModel.ViewState.WeekViewState> {

    override suspend fun emit(value: CgmPatternDetailFragmentViewModel.ViewState.WeekViewState) {
        // A state with null ratios produces no emission, so downstream only ever sees states with
        // ratios set.
        if (value.graphRatios != null) {
            collector.emit(value)
        }
    }
}
