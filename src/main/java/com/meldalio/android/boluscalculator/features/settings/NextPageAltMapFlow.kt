/*
 * Turns each Unit event from the upstream flow into a NextPage action for the settings view model.
 * Collecting this flow collects upstream once, through a wrapper around the downstream collector.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NextPageAltMapFlow(
    private val upstream: Flow<Unit>,
) : Flow<BolusCalculatorSettingsViewModel.Action> {

    override suspend fun collect(
        collector: FlowCollector<BolusCalculatorSettingsViewModel.Action>
    ) = upstream.collect(Collector(collector))

    private class Collector(
        private val downstream: FlowCollector<BolusCalculatorSettingsViewModel.Action>,
    ) : FlowCollector<Unit> {
        // The Unit value carries no data and is dropped, so each upstream emission yields exactly
        // one NextPage.
        override suspend fun emit(
            value: Unit
        ) = downstream.emit(BolusCalculatorSettingsViewModel.Action.NextPage)
    }
}
