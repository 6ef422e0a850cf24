/*
 * Adapts an alarm-settings collector to receive edit-view states, forwarding validated settings or
 * null.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import kotlinx.coroutines.flow.FlowCollector

internal class AlarmSettingsMapCollector(
    private val downstream: FlowCollector<AlarmSettings?>,
) : FlowCollector<EditAlarmSettingsViewViewModel.State> {

    override suspend fun emit(value: EditAlarmSettingsViewViewModel.State) {
        // Invalid states emit null instead of being skipped.
        downstream.emit(value.validatedAlarmSettingsOrNull)
    }
}
