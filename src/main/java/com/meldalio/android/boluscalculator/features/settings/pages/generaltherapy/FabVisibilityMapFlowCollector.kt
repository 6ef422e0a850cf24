package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import my.k

class FabVisibilityMapFlowCollector<T>(
    private val unsafeFlow: k<Boolean?>,
) : k<T> {
    override suspend fun emit(value: T) {
        // Emits exactly once per upstream State, including when fabVisibility is null.
        return unsafeFlow.emit((value as GeneralTherapySettingsViewModel.State).fabVisibility)
    }
}
