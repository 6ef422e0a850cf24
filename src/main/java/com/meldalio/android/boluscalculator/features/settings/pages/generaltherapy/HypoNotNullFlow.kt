/*
 * Exposes a State flow as a flow of hypo strings, because each collect call wraps the caller's
 * collector in a HypoNotNullCollector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HypoNotNullFlow(private val upstream: Flow<GeneralTherapySettingsViewModel.State>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(HypoNotNullCollector(collector))
    }
}
