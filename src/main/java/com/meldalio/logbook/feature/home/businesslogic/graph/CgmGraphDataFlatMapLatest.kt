/*
 * Chooses a graph data source for an optional paired CGM and forwards it to the collector. A
 * non-null CGM yields its graph data stream, paired with that CGM. A null CGM falls back to
 * NullFlow.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.integration.graph.core.CgmGraphData
import app.core.NullFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CgmGraphDataFlatMapLatest(
    private val viewModel: GraphViewModel,
) {
    /**
     * Suspends until the chosen flow completes, because emitAll collects it to the end before
     * returning.
     */
    suspend fun invoke(collector: FlowCollector<Pair<PairedCgm, CgmGraphData>?>, cgm: PairedCgm?) {
        val flow: Flow<Pair<PairedCgm, CgmGraphData>?> = if (cgm != null) {
            val pairedCgm: PairedCgm = cgm
            // Graph data comes from the view model's integrator and is wrapped, together with
            // pairedCgm, in PairedCgmGraphDataFlow.
            val flow: Flow<CgmGraphData> = viewModel.cgmGraphIntegrator.getCgmGraphData(pairedCgm)
            PairedCgmGraphDataFlow(flow, pairedCgm)
        } else {
            NullFlow(null, 3)
        }
        collector.emitAll(flow)
    }
}
