/*
 * A Flow of Booleans that collects a State flow through BindErrorMapCollector, yielding each
 * state's diabetesError.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindErrorMapFlow(
    private val transform: Flow<GeneralTherapySettingsViewModel.State>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The upstream State flow is collected only while this flow is being collected.
        transform.collect(BindErrorMapCollector(collector))
    }
}
