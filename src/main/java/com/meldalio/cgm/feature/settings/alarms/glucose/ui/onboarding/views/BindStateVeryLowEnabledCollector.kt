/*
 * For each editor state received, passes only the very-low alarm setting's enabled flag
 * downstream, one value per state and without dropping repeats.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import kotlinx.coroutines.flow.FlowCollector

internal class BindStateVeryLowEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<EditAlarmSettingsViewModel.State> {
    override suspend fun emit(value: EditAlarmSettingsViewModel.State) {
        downstream.emit(value.alarmSettings.veryLowAlarmSetting.enabled)

    }
}
