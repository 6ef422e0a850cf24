/*
 * For each editor state received, emits that state's validAlarmSettingsOrNull downstream. A null
 * is passed on as well rather than skipped.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialValidAlarmSettingsCollector(
    private val downstream: FlowCollector<AlarmSettings?>,
) : FlowCollector<EditAlarmSettingsViewModel.State> {
    override suspend fun emit(value: EditAlarmSettingsViewModel.State) {
        downstream.emit(value.validAlarmSettingsOrNull)

    }
}
