/*
 * Turns a flow of settings-screen State into a flow of NavigationIconMode by hand-written wrapping
 * instead of an operator.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.NavigationIconMode
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindViewModelMapFlow1(private val flow: Flow<State>) : Flow<NavigationIconMode> {
    override suspend fun collect(
        collector: FlowCollector<NavigationIconMode>,
    ) {
        // Every collect starts a fresh collection of the wrapped flow and returns only when that
        // flow completes.
        return flow.collect(BindViewModelMapCollector1(collector))
    }
}
