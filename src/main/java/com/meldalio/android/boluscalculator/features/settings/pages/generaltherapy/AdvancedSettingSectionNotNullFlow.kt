/*
 * Exposes a State flow as a flow of the advanced-section expanded flag by wrapping each caller's
 * collector in an AdvancedSettingSectionNotNullCollector during collect.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdvancedSettingSectionNotNullFlow(private val upstream: Flow<GeneralTherapySettingsViewModel.State>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AdvancedSettingSectionNotNullCollector(collector))
    }
}
