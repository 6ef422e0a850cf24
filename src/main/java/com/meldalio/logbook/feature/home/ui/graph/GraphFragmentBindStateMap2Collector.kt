package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GraphFragmentBindStateMap2Collector(
    private val unsafeFlow: FlowCollector<Any?>,
    private val fragment: GraphFragment
) : FlowCollector<TherapyConfiguration> {
    override suspend fun emit(value: TherapyConfiguration) {
        val configuration = value
        // The mapped value is computed in a separate coroutine context before it is emitted.
        val result = withContext(
            jy.w1_2.a,
            GraphFragmentBindState2(fragment, configuration)
        )
        // withContext switches back before returning, so emission runs in the collector's own
        // context; cancellation while mapping skips it.
        unsafeFlow.emit(result)
    }
}
