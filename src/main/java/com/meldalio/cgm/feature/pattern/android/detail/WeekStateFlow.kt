/*
 * Exposes the week view state as a cold Flow over the UIState flow. Each collect starts a fresh
 * upstream collection that goes through a new WeekStateCollector.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.UIState
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.ViewState.WeekViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WeekStateFlow(
    private val upstream: Flow<UIState>,
) : Flow<WeekViewState> {

    override suspend fun collect(collector: FlowCollector<WeekViewState>) {
        // Each emission is forwarded unchanged in count, so duplicate week states are passed
        // through.
        upstream.collect(WeekStateCollector(collector))
    }
}
