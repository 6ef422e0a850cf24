/*
 * Turns each Unit emitted by the upstream flow into a PreviousPage action; collecting this flow
 * collects upstream and forwards each value through a wrapping collector.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviousPageActionFlow(private val upstream: Flow<Unit>) :
    Flow<BolusCalculatorSettingsViewModel.Action.PreviousPage> {
    override suspend fun collect(collector: FlowCollector<BolusCalculatorSettingsViewModel.Action.PreviousPage>) =
        upstream.collect(Collector(collector))

    private class Collector(private val collector: FlowCollector<BolusCalculatorSettingsViewModel.Action.PreviousPage>) :
        FlowCollector<Unit> {
        // The Unit carries nothing, so every upstream emission maps to the same PreviousPage
        // object.
        override suspend fun emit(value: Unit) =
            collector.emit(BolusCalculatorSettingsViewModel.Action.PreviousPage)
    }
}
