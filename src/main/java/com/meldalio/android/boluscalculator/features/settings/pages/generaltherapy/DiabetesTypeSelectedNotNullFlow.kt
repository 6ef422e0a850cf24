/*
 * Exposes a State flow as a Boolean flow of the diabetes-type selection, routing each collection
 * through a DiabetesTypeSelectedNotNullCollector so null values are dropped.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiabetesTypeSelectedNotNullFlow(private val upstream: Flow<GeneralTherapySettingsViewModel.State>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DiabetesTypeSelectedNotNullCollector(collector))
    }
}
