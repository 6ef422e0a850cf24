/*
 * Turns each EditAlarmSettingsViewViewModel.State passed to emit into a pair of its alarmSettings
 * and enableAllAlarms, and forwards that pair downstream.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import kotlinx.coroutines.flow.FlowCollector

class AlarmSettingsAndEnableAllCollector<T>(
    private val downstream: FlowCollector<Pair<AlarmSettings, Boolean?>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a State throws ClassCastException here, before anything is emitted.
        value as EditAlarmSettingsViewViewModel.State
        downstream.emit(Pair(value.alarmSettings, value.enableAllAlarms))
    }
}
