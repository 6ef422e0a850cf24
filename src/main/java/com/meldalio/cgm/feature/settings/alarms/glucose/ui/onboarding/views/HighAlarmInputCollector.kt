/*
 * Forwards the high alarm text input held in each editor State to the wrapped collector,
 * unchanged.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import kotlinx.coroutines.flow.FlowCollector

internal class HighAlarmInputCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<EditAlarmSettingsViewModel.State> {
    override suspend fun emit(value: EditAlarmSettingsViewModel.State) {
        collector.emit(value.highAlarmInput)
    }
}
