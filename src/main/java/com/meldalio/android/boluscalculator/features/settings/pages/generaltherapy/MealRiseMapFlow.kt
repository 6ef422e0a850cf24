package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import my.j
import my.k

/**
 * Forwards mealRise from each upstream State and skips null values.
 */
class MealRiseMapFlow(
    private val unsafeTransform: j<GeneralTherapySettingsViewModel.State>,
) : j<String> {
    override suspend fun collect(collector: k<String>) {
        unsafeTransform.collect(MealRiseMapFlowCollector(collector))
    }
}
