/*
 * A cold Flow<String>: each collect call wraps the caller's collector in a new
 * DiabetesTypeCollector, so every upstream State reaches it as its diabetesType string.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiabetesTypeFlow(private val upstream: Flow<GeneralTherapySettingsViewModel.State>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DiabetesTypeCollector(collector))
    }
}
