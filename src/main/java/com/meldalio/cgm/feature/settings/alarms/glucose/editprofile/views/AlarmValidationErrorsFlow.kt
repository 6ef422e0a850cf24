/*
 * Maps a flow of EditAlarmSettingsViewViewModel.State into a flow of (high, low) validation error
 * pairs by wrapping each downstream collector in AlarmValidationErrorsCollector.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlarmValidationErrorsFlow(
    private val upstream: Flow<EditAlarmSettingsViewViewModel.State>
) : Flow<Pair<AlarmValidationError.HighAlarmValidationError?, AlarmValidationError.LowAlarmValidationError?>> {
    override suspend fun collect(collector: FlowCollector<Pair<AlarmValidationError.HighAlarmValidationError?, AlarmValidationError.LowAlarmValidationError?>>) {
        // Each collect call collects upstream again, emitting one pair per state, even when the
        // pair is unchanged.
        upstream.collect(AlarmValidationErrorsCollector(collector))
    }
}
