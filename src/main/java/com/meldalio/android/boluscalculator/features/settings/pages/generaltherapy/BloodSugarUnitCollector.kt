/*
 * Adapts a stream of view-model State values into blood sugar unit strings, forwarding each
 * non-null unit downstream and silently dropping states whose unit is null.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class BloodSugarUnitCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a State throws ClassCastException here.
        val state = value as GeneralTherapySettingsViewModel.State
        val bloodSugarUnit = state.bloodSugarUnit

        if (bloodSugarUnit != null) {
            downstream.emit(bloodSugarUnit)
        }
    }
}
