package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.FlowCollector

internal class DayStateMapCollector<T>(
    private val downstream: FlowCollector<CgmPatternDetailFragmentViewModel.ViewState.DayViewState>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // values are composite states; each is mapped to its day state
        val uiState = value as CgmPatternDetailFragmentViewModel.UIState.CompositeState
        downstream.emit(
            uiState.dayState
        )
    }
}
