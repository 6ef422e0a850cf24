/*
 * Maps a flow of EditAlarmSettingsViewViewModel.State into a flow of the high alarm's enabled flag
 * through HighAlarmEnabledCollector.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighAlarmEnabledFlow(
    private val upstream: Flow<EditAlarmSettingsViewViewModel.State>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call collects upstream again, emitting one flag per state, repeats
        // included.
        upstream.collect(HighAlarmEnabledCollector(collector))
    }
}
