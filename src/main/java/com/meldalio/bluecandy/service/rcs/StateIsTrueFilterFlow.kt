/*
 * Each collect re-collects upstream through StateIsTrueFilterCollector, so the collector receives
 * only the true values, in upstream order.
 */
package com.meldalio.bluecandy.service.rcs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateIsTrueFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(StateIsTrueFilterCollector(collector))
    }
}
