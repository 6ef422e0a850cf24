package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.FlowCollector

internal class GraphRatiosFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // values are month states; only those with graph ratios are passed on
        val state = value as CgmPatternDetailFragmentViewModel.ViewState.MonthViewState
        if (state.graphRatios == null) {
            return
        }

        downstream.emit(value)
    }
}
