/*
 * Maps each upstream value to a PageValidated action, one emission per item and in upstream order.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PageValidatedFlow(
    private val upstream: Flow<Any?>
): Flow<BolusCalculatorSettingsViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<BolusCalculatorSettingsViewModel.Action>) {
        // A null value or one that is not a PageCommand fails the cast and ends collection for
        // this collector.
        upstream.collect { command ->
            collector.emit(BolusCalculatorSettingsViewModel.Action.PageValidated(command as PageCommand))
        }
    }
}
