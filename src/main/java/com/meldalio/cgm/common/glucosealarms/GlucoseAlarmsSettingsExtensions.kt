package com.meldalio.cgm.common.glucosealarms

import com.meldalio.cgm.common.settings.AlarmProfile
import com.meldalio.cgm.common.settings.GlucoseAlarmsSettings
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.CurrentTime
import java.time.LocalTime

/**
 * The secondary profile wins only while enabled and inside its time window; otherwise the primary
 * applies if enabled. Null when neither applies.
 */
val GlucoseAlarmsSettings.activeProfile: AlarmProfile?
    get() {
        val secondary = secondaryProfile?.takeIf { it.profileEnabled && it.isActive() }
        if (secondary != null) return secondary

        val primary = primaryProfile?.takeIf { it.profileEnabled }
        return primary
    }

/**
 * Null when no profile is active or this alarm is disabled in it.
 */
val GlucoseAlarmsSettings.veryLowAlarmThreshold: GlucoseConcentration?
    get() = activeProfile
        ?.takeIf { it.veryLowAlarmSetting.enabled }
        ?.veryLowAlarmSetting
        ?.threshold

val GlucoseAlarmsSettings.activeHighAlarmThreshold: GlucoseConcentration?
    get() = activeProfile
        ?.takeIf { it.highAlarmSetting.enabled }
        ?.highAlarmSetting
        ?.threshold

val GlucoseAlarmsSettings.activeLowAlarmThreshold: GlucoseConcentration?
    get() = activeProfile
        ?.takeIf { it.lowAlarmSetting.enabled }
        ?.lowAlarmSetting
        ?.threshold

/**
 * The default time is read at each call, not once.
 */
fun AlarmProfile.isActive(
    currentTime: LocalTime = CurrentTime.getNowZonedDateTime().toLocalTime()
): Boolean {
    // check if both start and end time are the same, which means the profile is always active. This can also be the
    // default state when both date fields are not set yet
    if (startTime == endTime) {
        return true
    }

    // Example: 22:00–06:00 wraps midnight, so 23:00 and 05:00 are active, 06:00 is not.
    return if (this.endsNextDay()) {
        // check if the current time is between the start time and midnight, or between midnight and the end time
        currentTime.isBetween(startTime, LocalTime.MAX) || currentTime.isBetween(LocalTime.MIDNIGHT, endTime)
    } else {
        // check if the current time is between the start and end time
        currentTime.isBetween(startTime, endTime)
    }
}

private fun AlarmProfile.endsNextDay(): Boolean {
    return startTime.isAfter(endTime)
}

/**
 * Start is inclusive, end exclusive.
 */
private fun LocalTime.isBetween(start: LocalTime, end: LocalTime): Boolean {
    return isAfterOrEqual(start) && isBefore(end)
}

// the comparison can only take nano seconds into account
private fun LocalTime.isAfterOrEqual(time: LocalTime): Boolean {
    // Adding one nanosecond makes an equal time count as after.
    return plusNanos(1).isAfter(time)
}
