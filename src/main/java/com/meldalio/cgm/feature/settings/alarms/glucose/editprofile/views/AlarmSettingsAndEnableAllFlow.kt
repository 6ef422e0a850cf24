/*
 * Maps a flow of EditAlarmSettingsViewViewModel.State into a flow of (alarmSettings,
 * enableAllAlarms) pairs by wrapping each downstream collector in
 * AlarmSettingsAndEnableAllCollector.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlarmSettingsAndEnableAllFlow(
    private val upstream: Flow<EditAlarmSettingsViewViewModel.State>,
) : Flow<Pair<AlarmSettings, Boolean?>> {
    override suspend fun collect(collector: FlowCollector<Pair<AlarmSettings, Boolean?>>) {
        // Each collect call collects upstream again, emitting one pair per state, with no
        // filtering of repeated pairs.
        upstream.collect(AlarmSettingsAndEnableAllCollector(collector))
    }
}
