package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import my.j
import my.k

/**
 * Passes each upstream State's maximumBolus to the collector and skips nulls.
 */
class MaximumBolusMapFlow(
    private val unsafeTransform: j<GeneralTherapySettingsViewModel.State>,
) : j<String> {
    override suspend fun collect(collector: k<String>) {
        unsafeTransform.collect(MaximumBolusMapFlowCollector(collector))
    }
}
