/*
 * Turns a stream of settings states into the fabVisibility flag by handing each collector to
 * FabVisibilityMapFlowCollector, so null values can flow through.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FabVisibilityMapFlow(
    private val unsafeTransform: Flow<GeneralTherapySettingsViewModel.State>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        unsafeTransform.collect(FabVisibilityMapFlowCollector(collector))
    }
}
