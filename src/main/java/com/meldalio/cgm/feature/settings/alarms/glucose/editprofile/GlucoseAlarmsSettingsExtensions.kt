package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile

import com.meldalio.cgm.common.settings.AlarmProfile
import com.meldalio.cgm.common.settings.GlucoseAlarmsSettings
import java.time.LocalTime

/**
 * Adjusts the time block (start time and end time) of the primary profile so it does not overlap with the
 * secondary profile.
 *
 * If the secondary profile exists and is enabled, the primary profile starts where the secondary profile ends and
 * ends where the secondary profile begins.
 *
 * If the secondary profile is removed or exists but is disabled, the primary profile starts and ends at midnight.
 */
fun GlucoseAlarmsSettings.alignTimeBlocks(): GlucoseAlarmsSettings {
    val secondary = secondaryProfile
    val firstProfile = if (secondary == null || !secondary.profileEnabled) {
        // Throws if the primary profile is null, so callers must ensure it exists.
        primaryProfile!!.copy(
            startTime = LocalTime.MIDNIGHT,
            endTime = LocalTime.MIDNIGHT,
        )
    } else {
        // Swapping start and end makes the primary cover the rest of the day, e.g. secondary
        // 22:00–06:00 gives primary 06:00–22:00.
        primaryProfile!!.copy(
            startTime = secondary.endTime,
            endTime = secondary.startTime,
        )
    }
    return copy(
        primaryProfile = firstProfile,
    )
}
