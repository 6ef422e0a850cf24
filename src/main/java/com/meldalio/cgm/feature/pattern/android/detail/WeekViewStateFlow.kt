/*
 * Wraps an upstream flow of week view states so that each collect call runs the upstream through a
 * new WeekViewStateFilter, passing on only states that have graph ratios.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeekViewStateFlow(
    private val upstream: Flow<CgmPatternDetailFragmentViewModel.ViewState.WeekViewState>,
) : Flow<CgmPatternDetailFragmentViewModel.ViewState.WeekViewState> {

    override suspend fun collect(collector: FlowCollector<CgmPatternDetailFragmentViewModel.ViewState.WeekViewState>) {
        upstream.collect(WeekViewStateFilter(collector))
    }
}
