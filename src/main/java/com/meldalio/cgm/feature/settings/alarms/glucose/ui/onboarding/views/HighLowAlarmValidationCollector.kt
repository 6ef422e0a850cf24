/*
 * Puts the high and low alarm validation errors of each editor State into one pair and emits it,
 * so downstream always gets both results together.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.HighAlarmValidationError
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError.LowAlarmValidationError
import kotlinx.coroutines.flow.FlowCollector

internal class HighLowAlarmValidationCollector(
    private val collector: FlowCollector<Pair<HighAlarmValidationError?, LowAlarmValidationError?>>
) : FlowCollector<EditAlarmSettingsViewModel.State> {
    override suspend fun emit(value: EditAlarmSettingsViewModel.State) {
        // Emitted whether either side is null or not.
        collector.emit(value.highAlarmValidationError to value.lowAlarmValidationError)
    }
}
