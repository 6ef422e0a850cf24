/*
 * Exposes the month view state as its own cold Flow derived from the UIState flow. Each collect
 * call collects upstream once, wrapping the caller's collector in a new MonthStateCollector.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.UIState
import com.meldalio.cgm.feature.pattern.android.detail.CgmPatternDetailFragmentViewModel.ViewState.MonthViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MonthStateFlow(
    private val upstream: Flow<UIState>,
) : Flow<MonthViewState> {

    override suspend fun collect(collector: FlowCollector<MonthViewState>) {
        // Every upstream value is mapped one to one, with no filtering or deduplication, so each
        // emission reaches the collector.
        upstream.collect(
            MonthStateCollector(
                downstream = collector,
            )
        )
    }
}
