/*
 * Turns a stream of general therapy settings states into their meal rise text by handing each
 * collector to MealRiseMapFlowCollector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MealRiseMapFlow(
    private val unsafeTransform: Flow<GeneralTherapySettingsViewModel.State>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        unsafeTransform.collect(MealRiseMapFlowCollector(collector))
    }
}
