/*
 * Casts each upstream value to State and emits its diabetesType downstream, passing every value on
 * without filtering.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class DiabetesTypeCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as GeneralTherapySettingsViewModel.State
        downstream.emit(state.diabetesType)
    }
}
