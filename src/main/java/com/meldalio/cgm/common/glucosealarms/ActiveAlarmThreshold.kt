/*
 * Gives the low and high thresholds of the active alarm profile; each is null when no profile is
 * active or that particular alarm is disabled.
 */
package com.meldalio.cgm.common.glucosealarms

import com.meldalio.cgm.common.settings.GlucoseAlarmsSettings
import com.meldalio.measurement.glucose.GlucoseConcentration

val GlucoseAlarmsSettings.activeLowAlarmThreshold: GlucoseConcentration?
    get() = activeProfile?.let {
        val lowAlarm = it.lowAlarmSetting

        if (lowAlarm.enabled) lowAlarm.threshold else null
    }

val GlucoseAlarmsSettings.activeHighAlarmThreshold: GlucoseConcentration?
    get() = activeProfile?.let {
        val highAlarm = it.highAlarmSetting

        if (highAlarm.enabled) highAlarm.threshold else null
    }
