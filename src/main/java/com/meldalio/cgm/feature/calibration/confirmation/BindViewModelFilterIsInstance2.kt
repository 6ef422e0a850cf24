/*
 * A lazy flow wrapper: each collect subscribes to the upstream again and sends its values through
 * BindViewModelFilterIsInstance2Collector, so downstream sees only Error states.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindViewModelFilterIsInstance2(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        return upstream.collect(BindViewModelFilterIsInstance2Collector(collector))
    }
}
