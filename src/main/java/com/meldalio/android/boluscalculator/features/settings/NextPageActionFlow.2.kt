package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns every upstream Unit into one NextPage action, so repeated signals each produce a separate
 * action, never merged.
 */
class NextPageActionFlow(private val upstream: Flow<Unit>) :
    Flow<BolusCalculatorSettingsViewModel.Action.NextPage> {
    override suspend fun collect(collector: FlowCollector<BolusCalculatorSettingsViewModel.Action.NextPage>) =
        upstream.collect(Collector(collector))

    private class Collector(private val collector: FlowCollector<BolusCalculatorSettingsViewModel.Action.NextPage>) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) =
            collector.emit(BolusCalculatorSettingsViewModel.Action.NextPage)
    }
}
