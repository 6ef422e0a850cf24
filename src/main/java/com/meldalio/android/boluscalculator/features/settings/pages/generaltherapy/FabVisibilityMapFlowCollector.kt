/*
 * Casts each incoming value to a settings State and emits its fabVisibility downstream unchanged,
 * so a null flag is passed on too.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class FabVisibilityMapFlowCollector<T>(
    private val unsafeFlow: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return unsafeFlow.emit((value as GeneralTherapySettingsViewModel.State).fabVisibility)
    }
}
