package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import my.j
import my.k

/**
 * Forwards carbsUnits from each upstream State and skips null values.
 */
class CarbsUnitsMapFlow(
    private val unsafeTransform: j<GeneralTherapySettingsViewModel.State>,
) : j<String> {
    override suspend fun collect(collector: k<String>) {
        unsafeTransform.collect(CarbsUnitsMapFlowCollector(collector))
    }
}
