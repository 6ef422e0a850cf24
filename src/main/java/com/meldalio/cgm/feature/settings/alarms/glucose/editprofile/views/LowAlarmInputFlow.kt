/*
 * Maps a flow of EditAlarmSettingsViewViewModel.State into a flow of the low alarm's input text
 * through LowAlarmInputCollector.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LowAlarmInputFlow(
    private val upstream: Flow<EditAlarmSettingsViewViewModel.State>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call collects upstream again, emitting one string per state, repeats
        // included.
        upstream.collect(LowAlarmInputCollector(collector))
    }
}
