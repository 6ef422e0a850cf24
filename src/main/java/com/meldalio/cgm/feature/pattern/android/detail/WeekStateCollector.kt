/*
 * Forwards only the week part of each UIState to a WeekViewState collector. It is used by
 * WeekStateFlow.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.UIState
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.ViewState.WeekViewState
import kotlinx.coroutines.flow.FlowCollector

internal class WeekStateCollector(
    private val downstream: FlowCollector<WeekViewState>,
) : FlowCollector<UIState> {

    override suspend fun emit(value: UIState) {
        // The cast assumes every upstream value is a CompositeState; any other UIState throws
        // ClassCastException.
        downstream.emit((value as UIState.CompositeState).weekState)
    }
}
