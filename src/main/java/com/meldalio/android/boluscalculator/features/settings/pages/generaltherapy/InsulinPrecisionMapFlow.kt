/*
 * Turns a stream of general therapy settings states into their insulin precision text by handing
 * each collector to InsulinPrecisionMapFlowCollector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InsulinPrecisionMapFlow(
    private val unsafeTransform: Flow<GeneralTherapySettingsViewModel.State>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        unsafeTransform.collect(InsulinPrecisionMapFlowCollector(collector))
    }
}
