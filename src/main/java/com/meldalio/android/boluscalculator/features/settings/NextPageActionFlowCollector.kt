/*
 * Maps every incoming Unit event to the NextPage action and emits it to the wrapped collector.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.FlowCollector

class NextPageActionFlowCollector(
        private val collector: FlowCollector<BolusCalculatorSettingsViewModel.Action.NextPage>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The incoming Unit carries no data, so the same NextPage value is sent on every event.
        val page = BolusCalculatorSettingsViewModel.Action.NextPage
        collector.emit(page)
    }
}
