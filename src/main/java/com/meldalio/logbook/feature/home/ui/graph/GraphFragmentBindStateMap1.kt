/*
 * Maps a stream of graph states to their therapy configurations. Each call to collect subscribes
 * to the upstream again and emits one therapy per state, in arrival order.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap1(
    private val upstream: Flow<GraphViewModel.State>
) : Flow<TherapyConfiguration> {
    override suspend fun collect(collector: FlowCollector<TherapyConfiguration>) {
        upstream.collect(GraphFragmentBindStateMap1Collector(collector))
    }
}
