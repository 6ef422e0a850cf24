/*
 * A flow wrapper whose collect feeds the upstream through BindViewModelMap1Collector, so
 * downstream receives one color resource per upstream State.
 */
package com.meldalio.cgm.feature.calibration.confirmation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindViewModelMap1(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        return upstream.collect(BindViewModelMap1Collector(collector))
    }
}
