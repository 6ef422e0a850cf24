package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import my.j
import my.k

/**
 * Has the same shape as MaximumBolusMapFlow but reads insulinPrecision.
 */
class InsulinPrecisionMapFlow(
    private val unsafeTransform: j<GeneralTherapySettingsViewModel.State>,
) : j<String> {
    override suspend fun collect(collector: k<String>) {
        unsafeTransform.collect(InsulinPrecisionMapFlowCollector(collector))
    }
}
