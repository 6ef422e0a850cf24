/*
 * Forwards only the enabled flag of alarmSettings.lowAlarmSetting from each
 * EditAlarmSettingsViewViewModel.State it receives.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import kotlinx.coroutines.flow.FlowCollector

class LowAlarmEnabledCollector<T>(private val downstream: FlowCollector<Boolean?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for a value that is not a State, and the nullable
        // flag is passed on unchanged.
        downstream.emit((value as EditAlarmSettingsViewViewModel.State).alarmSettings.lowAlarmSetting.enabled)
    }
}
