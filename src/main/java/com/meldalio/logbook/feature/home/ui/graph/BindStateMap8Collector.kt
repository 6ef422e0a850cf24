/*
 * Converts each TherapyGraphData received into a set of DataSet by calling the fragment's
 * convertToDataSets, then emits that set to the wrapped collector.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.graph.TherapyGraphData
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import kotlinx.coroutines.flow.FlowCollector

public class BindStateMap8Collector<T>(
        private val `$this_unsafeFlow`: FlowCollector<Set<DataSet>>,
        private val `this$0`: GraphFragment
) : FlowCollector<T> {
    public override suspend fun emit(value: T): Unit {
        // The conversion is read from the fragment on every emission, so it uses whatever
        // convertToDataSets holds at that moment.
        val converted = `this$0`.convertToDataSets.invoke(value as TherapyGraphData)
        `$this_unsafeFlow`.emit(converted)
    }
}
