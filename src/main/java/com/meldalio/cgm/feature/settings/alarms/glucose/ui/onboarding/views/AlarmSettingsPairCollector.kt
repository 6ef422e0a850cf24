/*
 * Maps each editor State to a pair of its alarm settings and forceAlarmsEnabled flag and emits
 * that pair downstream.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import kotlinx.coroutines.flow.FlowCollector

internal class AlarmSettingsPairCollector(
    private val collector: FlowCollector<Pair<AlarmSettings, Boolean?>>
) : FlowCollector<EditAlarmSettingsViewModel.State> {
    override suspend fun emit(value: EditAlarmSettingsViewModel.State) {
        // Emits on every State, even when the pair equals the previous one.
        collector.emit(value.alarmSettings to value.forceAlarmsEnabled)
    }
}
