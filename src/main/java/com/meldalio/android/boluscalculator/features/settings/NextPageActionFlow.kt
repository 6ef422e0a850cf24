/*
 * Turns a flow of Unit events into a flow of NextPage actions by wrapping each collector in
 * NextPageActionFlowCollector.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NextPageActionFlow(
        private val source: Flow<Unit>
) : Flow<BolusCalculatorSettingsViewModel.Action.NextPage> {

    /**
     * The source's timing and count are kept as they are, so each Unit becomes one action.
     */
    override suspend fun collect(collector: FlowCollector<BolusCalculatorSettingsViewModel.Action.NextPage>) {
        source.collect(NextPageActionFlowCollector(collector))
    }
}
