/*
 * Turns a stream of general therapy settings states into their maximum bolus text by handing each
 * collector to MaximumBolusMapFlowCollector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MaximumBolusMapFlow(
    private val unsafeTransform: Flow<GeneralTherapySettingsViewModel.State>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        unsafeTransform.collect(MaximumBolusMapFlowCollector(collector))
    }
}
