/*
 * Adapts a UIState collector into one that forwards only the month part of each state.
 * MonthStateFlow installs it around the downstream collector.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.UIState
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.UIState.CompositeState
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.ViewState.MonthViewState
import kotlinx.coroutines.flow.FlowCollector

internal class MonthStateCollector(
    private val downstream: FlowCollector<MonthViewState>,
) : FlowCollector<UIState> {

    override suspend fun emit(value: UIState) {
        // Every upstream value is cast to CompositeState. Any other UIState throws
        // ClassCastException, which ends collection.
        downstream.emit((value as CompositeState).monthState)
    }
}
