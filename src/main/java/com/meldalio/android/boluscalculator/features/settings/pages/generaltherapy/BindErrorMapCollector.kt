/*
 * Turns each settings State into its diabetesError Boolean and forwards that value to the wrapped
 * collector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

internal class BindErrorMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<GeneralTherapySettingsViewModel.State> {

    override suspend fun emit(value: GeneralTherapySettingsViewModel.State) {
        // Nothing is deduplicated here, so repeated states emit repeated flags, including false.
        value.diabetesError.let { result ->
            collector.emit(result)
        }
    }
}
