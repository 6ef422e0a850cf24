/*
 * Reduces each editor State to whether its high alarm setting is enabled and emits that value
 * downstream.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import kotlinx.coroutines.flow.FlowCollector

internal class HighAlarmEnabledCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<EditAlarmSettingsViewModel.State> {
    override suspend fun emit(value: EditAlarmSettingsViewModel.State) {
        // Upstream waits until downstream returns.
        collector.emit(value.alarmSettings.highAlarmSetting.enabled)
    }
}
