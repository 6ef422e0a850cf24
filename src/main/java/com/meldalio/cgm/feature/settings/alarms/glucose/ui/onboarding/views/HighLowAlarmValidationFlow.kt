/*
 * Presents the State stream as a stream of high/low validation error pairs, with exactly one pair
 * for each State, in upstream order, through HighLowAlarmValidationCollector.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.HighAlarmValidationError
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.LowAlarmValidationError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HighLowAlarmValidationFlow(
    private val upstream: Flow<EditAlarmSettingsViewModel.State>
) : Flow<Pair<HighAlarmValidationError?, LowAlarmValidationError?>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<HighAlarmValidationError?, LowAlarmValidationError?>>
    ) {
        // Every collect call collects upstream again. This call suspends until upstream completes
        // and lets upstream failures pass to the caller.
        upstream.collect(HighLowAlarmValidationCollector(collector))
    }
}
