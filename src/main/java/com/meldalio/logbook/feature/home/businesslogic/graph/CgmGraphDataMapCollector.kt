/*
 * Turns each optional CGM/graph-data pair into a CgmGraphDataUpdated action and forwards it
 * downstream, one action per value.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.integration.graph.core.CgmGraphData
import kotlinx.coroutines.flow.FlowCollector

class CgmGraphDataMapCollector(
    private val downstream: FlowCollector<GraphViewModel.Action>,
) : FlowCollector<Pair<PairedCgm, CgmGraphData>?> {
    override suspend fun emit(value: Pair<PairedCgm, CgmGraphData>?): Unit {
        // A null pair becomes an action with both fields null; a non-null pair is split into its
        // CGM and its graph data.
        val event: GraphViewModel.Action = GraphViewModel.Action.CgmGraphDataUpdated(value?.first, value?.second)
        downstream.emit(event)
    }
}
