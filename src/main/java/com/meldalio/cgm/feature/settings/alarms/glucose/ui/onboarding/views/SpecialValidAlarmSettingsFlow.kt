/*
 * Presents the editor state flow as a nullable alarm-settings flow. Collectors receive null for
 * any state whose validAlarmSettingsOrNull is null, since nothing filters those out.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialValidAlarmSettingsFlow(
    private val upstream: Flow<EditAlarmSettingsViewModel.State>,
) : Flow<AlarmSettings?> {
    override suspend fun collect(collector: FlowCollector<AlarmSettings?>) {
        upstream.collect(SpecialValidAlarmSettingsCollector(collector))

    }
}
