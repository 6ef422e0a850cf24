/*
 * Finds which alarm profile applies at the current local time and which thresholds it enables. An
 * enabled secondary profile whose time block contains the current time takes precedence. Otherwise
 * the enabled primary applies, and if neither is enabled the result is null. The flow form checks
 * this again at every minute boundary.
 */
package com.meldalio.cgm.common.glucosealarms

import com.meldalio.cgm.common.settings.GlucoseAlarmProfiles
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.millisUntilNextMinute
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import java.time.LocalTime

/**
 * Null when no profile is active or when the active profile's low alarm is disabled. The high and
 * very-low getters below follow the same rule.
 */
val GlucoseAlarmProfiles.activeLowAlarmThreshold: GlucoseConcentration?
    get() = activeProfile?.settings?.lowAlarmSetting?.takeIf { it.enabled }?.threshold

val GlucoseAlarmProfiles.activeHighAlarmThreshold: GlucoseConcentration?
    get() = activeProfile?.settings?.highAlarmSetting?.takeIf { it.enabled }?.threshold

val GlucoseAlarmProfiles.activeVeryLowAlarmThreshold: GlucoseConcentration?
    get() = activeProfile?.settings?.veryLowAlarmSetting?.takeIf { it.enabled }?.threshold

val GlucoseAlarmProfiles.activeProfile: AlarmProfile?
    get() {
        val now = CurrentTime.getNowZonedDateTime().toLocalTime()
        val secondaryProfile = secondaryProfile
            ?.takeIf { it.enabled }
            ?.takeIf { it.alarmTime.isActive(now) }
        if (secondaryProfile != null) {
            return secondaryProfile
        }
        return primaryProfile
            .takeIf { it.enabled }
    }

// Emits the active profile now and then again at the start of every minute
val GlucoseAlarmProfiles.activeProfileFlow: Flow<AlarmProfile?>
    get() = channelFlow {
        // Loops until the collecting scope is cancelled, and the delay is where that cancellation
        // takes effect between emissions.
        while (isActive) {
            val activeProfile = activeProfile
            trySend(activeProfile)

            // Waking at the next whole minute, rather than after a fixed interval, keeps each
            // check on a minute boundary even when an iteration runs late.
            val millisUntilNextMinute = CurrentTime.getNowZonedDateTime().millisUntilNextMinute
            delay(millisUntilNextMinute)
        }
    }

private fun AlarmTime.TimeBlock.isActive(time: LocalTime): Boolean {
    // A start after the end means the block crosses midnight. For example, 22:00–06:00 is active
    // at 23:00 through the first range and at 05:00 through the second.
    return if (startTime.isAfter(endTime)) {
        time.isBetween(startTime, LocalTime.MAX) || time.isBetween(LocalTime.MIDNIGHT, endTime)
    } else {
        time.isBetween(startTime, endTime)
    }
}

// Adding a nanosecond makes isAfter also accept an equal time
private fun LocalTime.isAfterOrEqual(time: LocalTime): Boolean = this.plusNanos(1).isAfter(time)

/**
 * The start is inclusive and the end exclusive, so a block of 08:00–12:00 is active at 08:00 but
 * not at 12:00.
 */
private fun LocalTime.isBetween(aStart: LocalTime, aEnd: LocalTime): Boolean {
    return isAfterOrEqual(aStart) && isBefore(aEnd)
}
