/*
 * Builds a Flow of DataSet sets from a Flow of TherapyGraphData, using the given GraphFragment's
 * convertToDataSets for each item. Work starts only when collect is called, and it is repeated for
 * each collector.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.graph.TherapyGraphData
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindStateMap8Flow(
        private val `$this_unsafeTransform$inlined`: Flow<TherapyGraphData>,
        private val `this$0`: GraphFragment
) : Flow<Set<DataSet>> {
    public override suspend fun collect(collector: FlowCollector<Set<DataSet>>): Unit {
        // The fragment is passed on to BindStateMap8Collector so that each upstream item is
        // converted as it arrives.
        `$this_unsafeTransform$inlined`.collect(BindStateMap8Collector<TherapyGraphData>(collector, `this$0`))
    }
}
