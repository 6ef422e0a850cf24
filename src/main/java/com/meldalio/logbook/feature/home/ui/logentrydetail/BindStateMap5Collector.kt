/*
 * Narrows a stream of States to their activity sections, feeding one set per state into the
 * collector that BindStateMap5Flow passes in.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the activity sections of each state on to [downstream].
 */
internal class BindStateMap5Collector(
    private val downstream: FlowCollector<Set<ActivitySection>>
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        // Nothing is filtered, so repeated sets are passed on.
        return downstream.emit(value.activitySections)
    }
}
