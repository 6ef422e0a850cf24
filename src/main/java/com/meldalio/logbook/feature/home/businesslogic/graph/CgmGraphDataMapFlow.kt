/*
 * Exposes a flow of optional CGM/graph-data pairs as a flow of graph actions, mapping each element
 * through CgmGraphDataMapCollector when collected.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.integration.graph.core.CgmGraphData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CgmGraphDataMapFlow(
    private val upstream: Flow<Pair<PairedCgm, CgmGraphData>?>,
) : Flow<GraphViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<GraphViewModel.Action>): Unit {
        // Each collection of this flow collects upstream anew and wraps the caller's collector, so
        // nothing is shared between collectors.
        upstream.collect(CgmGraphDataMapCollector(collector))
    }
}
