/*
 * Wraps an upstream flow of day view states so that each collect call runs the upstream through a
 * new DayViewStateFilter, passing on only states that have graph ratios.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DayViewStateFlow(
    private val upstream: Flow<CgmPatternDetailFragmentViewModel.ViewState.DayViewState>,
) : Flow<CgmPatternDetailFragmentViewModel.ViewState.DayViewState> {

    override suspend fun collect(collector: FlowCollector<CgmPatternDetailFragmentViewModel.ViewState.DayViewState>) {
        upstream.collect(DayViewStateFilter(collector))
    }
}
