/*
 * Holds the message for each alarm threshold, where null means that threshold passed.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.validation

data class AlarmProfileErrors(
    val highAlarmProfileError: CharSequence?,
    val lowAlarmProfileError: CharSequence?,
)
