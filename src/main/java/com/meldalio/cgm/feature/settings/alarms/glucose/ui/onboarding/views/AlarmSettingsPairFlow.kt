/*
 * Presents the editor State stream as a stream of settings-and-flag pairs, one for each State,
 * built by AlarmSettingsPairCollector.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlarmSettingsPairFlow(
    private val upstream: Flow<EditAlarmSettingsViewModel.State>
) : Flow<Pair<AlarmSettings, Boolean?>> {
    override suspend fun collect(collector: FlowCollector<Pair<AlarmSettings, Boolean?>>) {
        // Each collect runs upstream again and returns only when upstream completes.
        upstream.collect(AlarmSettingsPairCollector(collector))
    }
}
