/*
 * Wraps a State flow so collectors receive only activity-section sets, with collect delegating
 * straight to upstream and BindStateMap5Collector extracting the sections from each state.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each state of [upstream] to its activity sections.
 */
internal class BindStateMap5Flow(
    private val upstream: Flow<State>
) : Flow<Set<ActivitySection>> {

    override suspend fun collect(collector: FlowCollector<Set<ActivitySection>>) {
        // Upstream errors and cancellation propagate to the caller.
        return upstream.collect(
            BindStateMap5Collector(collector)
        )
    }
}
