package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import my.j
import my.k

/**
 * Unlike the String mappers, this one forwards null, which is why it is typed Boolean?.
 */
class FabVisibilityMapFlow(
    private val unsafeTransform: j<GeneralTherapySettingsViewModel.State>,
) : j<Boolean?> {
    override suspend fun collect(collector: k<Boolean?>) {
        unsafeTransform.collect(FabVisibilityMapFlowCollector(collector))
    }
}
