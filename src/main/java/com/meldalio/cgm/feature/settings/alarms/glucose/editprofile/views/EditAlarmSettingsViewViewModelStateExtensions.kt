/*
 * Exposes a state's alarm settings only when neither alarm has a validation error.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings

val EditAlarmSettingsViewViewModel.State.validatedAlarmSettingsOrNull: AlarmSettings?
    get() = if (highAlarmValidationError == null && lowAlarmValidationError == null) {
        alarmSettings
    } else {
        null
    }
