/*
 * Exposes a State flow as a flow of acting-time strings, because each collect call wraps the
 * caller's collector in an ActingTimeNotNullCollector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActingTimeNotNullFlow(private val upstream: Flow<GeneralTherapySettingsViewModel.State>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ActingTimeNotNullCollector(collector))
    }
}
