/*
 * Takes the high and low validation errors from each EditAlarmSettingsViewViewModel.State passed
 * to emit and forwards them downstream as one pair, high first.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError
import kotlinx.coroutines.flow.FlowCollector

class AlarmValidationErrorsCollector<T>(
    private val downstream: FlowCollector<Pair<AlarmValidationError.HighAlarmValidationError?, AlarmValidationError.LowAlarmValidationError?>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a State throws ClassCastException here, before anything is emitted.
        value as EditAlarmSettingsViewViewModel.State
        val highAlarmValidationError = value.highAlarmValidationError
        val lowAlarmValidationError = value.lowAlarmValidationError
        // Either side may be null, so (null, null) is passed on as well.
        downstream.emit(Pair(highAlarmValidationError, lowAlarmValidationError))
    }
}
