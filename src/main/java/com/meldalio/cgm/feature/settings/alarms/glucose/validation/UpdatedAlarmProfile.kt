/*
 * Carries the edited state of one alarm profile before it is validated. Thresholds may be null,
 * and the validator treats a null threshold as an error. The defaults give an enabled profile with
 * every alarm off, running midnight to midnight.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.validation

import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.LocalTime

data class UpdatedAlarmProfile(
    val profileEnabled: Boolean = true,
    val highAlarmEnabled: Boolean = false,
    val highAlarmThreshold: GlucoseConcentration? = null,
    val lowAlarmEnabled: Boolean = false,
    val lowAlarmThreshold: GlucoseConcentration? = null,
    val veryLowAlarmEnabled: Boolean = false,
    val startTime: LocalTime = LocalTime.MIDNIGHT,
    val endTime: LocalTime = LocalTime.MIDNIGHT,
)
