/*
 * Maps a flow of Unit signals to NextPage actions for the settings view model. Nothing runs until
 * collect is called, and then it subscribes to upstream once through the wrapping collector.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NextPageMapFlow(
    private val upstream: Flow<Unit>,
) : Flow<BolusCalculatorSettingsViewModel.Action> {

    override suspend fun collect(
        collector: FlowCollector<BolusCalculatorSettingsViewModel.Action>
    ) = upstream.collect(Collector(collector))

    private class Collector(
        private val downstream: FlowCollector<BolusCalculatorSettingsViewModel.Action>,
    ) : FlowCollector<Unit> {
        // Ignores the Unit payload and emits one NextPage downstream per upstream event,
        // suspending until downstream accepts it.
        override suspend fun emit(
            value: Unit
        ) = downstream.emit(BolusCalculatorSettingsViewModel.Action.NextPage)
    }
}
