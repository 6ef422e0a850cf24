/*
 * Produces a flow of activity section sets from graph states. Cancellation or failure downstream
 * ends the upstream collection, because both run inside a single collect call.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap5(
    private val upstream: Flow<GraphViewModel.State>
) : Flow<Set<ActivitySection>> {
    override suspend fun collect(collector: FlowCollector<Set<ActivitySection>>) {
        upstream.collect(GraphFragmentBindStateMap5Collector(collector))
    }
}
