/*
 * Tags each graph data value with the paired CGM given at construction and forwards the resulting
 * pair downstream, so every emitted pair carries that same CGM.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.integration.graph.core.CgmGraphData
import kotlinx.coroutines.flow.FlowCollector

class PairedCgmGraphDataCollector(
    private val downstream: FlowCollector<Pair<PairedCgm, CgmGraphData>>,
    private val pairedCgm: PairedCgm,
) : FlowCollector<CgmGraphData> {
    override suspend fun emit(value: CgmGraphData): Unit {
        val cgmGraphData: CgmGraphData = value
        // Example: values d1 then d2 produce (pairedCgm, d1) then (pairedCgm, d2); the CGM never
        // changes within one collector.
        val entry: Pair<PairedCgm, CgmGraphData> = pairedCgm to cgmGraphData
        downstream.emit(entry)
    }
}
