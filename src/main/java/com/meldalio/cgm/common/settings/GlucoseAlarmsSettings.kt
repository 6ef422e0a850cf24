/*
 * Converts alarm profiles between the stored glucosealarm types and the settings-layer
 * AlarmProfile types, in both directions. toGlucoseAlarmsSettings reads a GlucoseAlarmProfiles
 * into a GlucoseAlarmsSettings and derives the primary profile's time window from the secondary
 * one. toPrimaryAlarmProfile and toSecondaryAlarmProfile convert back, and both use
 * toAlarmSettings to rebuild the three alarms. The way back drops the primary's start and end
 * times, because the stored primary profile is built without any.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import java.time.LocalTime
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile as GlucoseAlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting as GlucoseAlarmSetting

/**
 * Both profiles default to null. The converter below always sets the primary one and sets the
 * secondary one only when the source has it.
 */
data class GlucoseAlarmsSettings(
    val primaryProfile: AlarmProfile.PrimaryAlarmProfile? = null,
    val secondaryProfile: AlarmProfile.SecondaryAlarmProfile? = null,
)

/**
 * The stored profiles in this form. The primary profile covers the rest of the day around an enabled secondary
 * profile, else it runs from midnight to midnight.
 */
internal fun GlucoseAlarmProfiles.toGlucoseAlarmsSettings(): GlucoseAlarmsSettings {
    /**
     * A disabled secondary profile counts as absent here, so its block does not shape the primary
     * window, though it is still converted below.
     */
    val secondaryTime = secondaryProfile?.takeIf { it.enabled }?.alarmTime
    return GlucoseAlarmsSettings(
        primaryProfile = with(primaryProfile.settings) {
            AlarmProfile.PrimaryAlarmProfile(
                profileEnabled = primaryProfile.enabled,
                highAlarmSetting = AlarmSetting.HighAlarmSetting(highAlarmSetting.enabled, highAlarmSetting.threshold),
                lowAlarmSetting = AlarmSetting.LowAlarmSetting(lowAlarmSetting.enabled, lowAlarmSetting.threshold),
                veryLowAlarmSetting = AlarmSetting.VeryLowAlarmSetting(veryLowAlarmSetting.enabled),
                startTime = secondaryTime?.endTime ?: LocalTime.MIDNIGHT,
                endTime = secondaryTime?.startTime ?: LocalTime.MIDNIGHT,
            )
        },
        secondaryProfile = secondaryProfile?.let { profile ->
            with(profile.settings) {
                AlarmProfile.SecondaryAlarmProfile(
                    profileEnabled = profile.enabled,
                    highAlarmSetting = AlarmSetting.HighAlarmSetting(highAlarmSetting.enabled, highAlarmSetting.threshold),
                    lowAlarmSetting = AlarmSetting.LowAlarmSetting(lowAlarmSetting.enabled, lowAlarmSetting.threshold),
                    veryLowAlarmSetting = AlarmSetting.VeryLowAlarmSetting(veryLowAlarmSetting.enabled),
                    startTime = profile.alarmTime.startTime,
                    endTime = profile.alarmTime.endTime,
                )
            }
        },
    )
}

internal fun AlarmProfile.PrimaryAlarmProfile.toPrimaryAlarmProfile() =
    GlucoseAlarmProfile.PrimaryAlarmProfile(profileEnabled, toAlarmSettings())

internal fun AlarmProfile.SecondaryAlarmProfile.toSecondaryAlarmProfile() =
    GlucoseAlarmProfile.SecondaryAlarmProfile(profileEnabled, toAlarmSettings(), AlarmTime.TimeBlock(startTime, endTime))

/**
 * Rebuilds the three alarms as stored types. The very-low one passes only its flag, so its
 * threshold is not carried over.
 */
private fun AlarmProfile.toAlarmSettings() = AlarmSettings(
    highAlarmSetting = GlucoseAlarmSetting.HighAlarmSetting(highAlarmSetting.enabled, highAlarmSetting.threshold),
    lowAlarmSetting = GlucoseAlarmSetting.LowAlarmSetting(lowAlarmSetting.enabled, lowAlarmSetting.threshold),
    veryLowAlarmSetting = GlucoseAlarmSetting.VeryLowAlarmSetting(veryLowAlarmSetting.enabled),
)
