/*
 * Builds a Flow of nullable PairedCgm from a Flow of GraphViewModel.State by taking each state's
 * pairedCgm. Collection is started lazily, once for each collect call on this flow.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SetupPredictionMap1Flow(private val `$this_unsafeTransform$inlined`: Flow<GraphViewModel.State>):
        Flow<PairedCgm?> {
    public override suspend fun collect(collector: FlowCollector<PairedCgm?>): Unit {
        // SetupPredictionMap1Collector hands each state's pairedCgm to the caller's collector in
        // the order the states arrive.
        `$this_unsafeTransform$inlined`.collect(SetupPredictionMap1Collector<GraphViewModel.State>(collector))
    }
}
