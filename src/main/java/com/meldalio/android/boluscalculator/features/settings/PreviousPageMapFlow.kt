/*
 * Maps a flow of Unit signals to PreviousPage actions for the settings view model. Collecting it
 * collects upstream once, and the wrapping collector forwards one action per upstream emission.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviousPageMapFlow(
    private val upstream: Flow<Unit>,
) : Flow<BolusCalculatorSettingsViewModel.Action> {

    override suspend fun collect(
        collector: FlowCollector<BolusCalculatorSettingsViewModel.Action>
    ) = upstream.collect(Collector(collector))

    private class Collector(
        private val downstream: FlowCollector<BolusCalculatorSettingsViewModel.Action>,
    ) : FlowCollector<Unit> {
        // The Unit payload is dropped, and PreviousPage is emitted regardless of what upstream
        // sent, suspending until downstream accepts it.
        override suspend fun emit(
            value: Unit
        ) = downstream.emit(BolusCalculatorSettingsViewModel.Action.PreviousPage)
    }
}
