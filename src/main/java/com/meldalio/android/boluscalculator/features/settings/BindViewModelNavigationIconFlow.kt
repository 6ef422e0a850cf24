/*
 * Exposes the NavigationIconMode carried by each settings State as its own flow, with no extra
 * library operators.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.NavigationIconMode
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindViewModelNavigationIconFlow(private val flow: Flow<State>) :
Flow<NavigationIconMode> {
    override suspend fun collect(
        collector: FlowCollector<NavigationIconMode>,
    ) {
        // Each collect call subscribes to the wrapped flow again, so two collectors trigger two
        // upstream collections.
        return flow.collect(BindViewModelNavigationIconCollector(collector))
    }
}
