package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import my.k

class MealRiseMapFlowCollector<T>(
    private val unsafeFlow: k<String>,
) : k<T> {
    /**
     * A null mealRise emits nothing, which keeps null out of the String stream.
     */
    override suspend fun emit(value: T) {
        (value as GeneralTherapySettingsViewModel.State).mealRise?.let { unsafeFlow.emit(it) }
    }
}
