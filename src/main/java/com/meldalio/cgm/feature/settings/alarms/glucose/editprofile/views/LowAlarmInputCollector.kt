/*
 * Forwards only lowAlarmInput.input from each EditAlarmSettingsViewViewModel.State it receives.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import kotlinx.coroutines.flow.FlowCollector

class LowAlarmInputCollector<T>(private val downstream: FlowCollector<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for a value that is not a State, and a null input is
        // passed on as null.
        downstream.emit((value as EditAlarmSettingsViewViewModel.State).lowAlarmInput.input)
    }
}
