/*
 * Turns each pump-enabled map into one Boolean for the downstream collector.
 */
package com.meldalio.logbook.main

import com.meldalio.logbook.common.pump.api.PumpType
import kotlinx.coroutines.flow.FlowCollector

internal class AccuChekInsightDisabledCollector(
    private val collector: FlowCollector<Boolean>,
): FlowCollector<Map<PumpType, Boolean>> {
    override suspend fun emit(value: Map<PumpType, Boolean>) {
        // A missing key or a false value counts as disabled, so an empty map emits true.
        collector.emit(value[PumpType.AccuChekInsight] != true)
    }
}
