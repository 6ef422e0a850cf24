/*
 * Chooses the profile that governs alarms right now: an enabled secondary profile wins while the
 * current time is inside its window, otherwise an enabled primary profile applies.
 */
package com.meldalio.cgm.common.glucosealarms

import com.meldalio.cgm.common.settings.AlarmProfile
import com.meldalio.cgm.common.settings.GlucoseAlarmsSettings
import com.meldalio.time.core.CurrentTime

import java.time.LocalTime

/**
 * The primary profile gets no window check, and the result is null when neither profile qualifies.
 */
val GlucoseAlarmsSettings.activeProfile: AlarmProfile?
    get() = secondaryProfile?.let { if (it.profileEnabled && it.isActive()) it else null }
        ?: primaryProfile?.let { if (it.profileEnabled) it else null }

fun AlarmProfile.isActive(
    currentTime: LocalTime = CurrentTime.getNowZonedDateTime().toLocalTime()
): Boolean {
    return when {
        // Equal start and end times cover the whole day
        startTime == endTime -> true
        // For a window that wraps past midnight, such as 22:00 to 06:00, 23:00 matches the first
        // range and 03:00 the second, while 06:00 matches neither because each end is exclusive.
        endsNextDay() -> currentTime.isBetween(startTime, LocalTime.MAX) || currentTime.isBetween(
            LocalTime.MIDNIGHT,
            endTime
        )

        else -> currentTime.isBetween(startTime, endTime)
    }
}

private fun AlarmProfile.endsNextDay() = startTime.isAfter(endTime)

private fun LocalTime.isBetween(start: LocalTime, end: LocalTime) = isAfterOrEqual(start) && isBefore(end)

private fun LocalTime.isAfterOrEqual(time: LocalTime): Boolean = plusNanos(1).isAfter(time)
