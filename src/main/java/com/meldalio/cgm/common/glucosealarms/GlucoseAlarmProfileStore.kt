/*
 * Reads and writes a CGM's glucose alarm profiles through the settings provider and keeps no state
 * of its own, so every getter reads the provider's current settings again. Getters that need
 * onboarded profiles throw an onboarding error when the profiles are missing. The OrNull and
 * isOnboarded members let callers check before reading. The default primary profile is built from
 * the target range and the default secondary from the saved primary's thresholds. Saving a
 * secondary profile needs a primary that was saved earlier.
 */
package com.meldalio.cgm.common.glucosealarms

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.GlucoseAlarmProfiles
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile.PrimaryAlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile.SecondaryAlarmProfile
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting.HighAlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting.LowAlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting.VeryLowAlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime.TimeBlock
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlin.time.toJavaDuration

class GlucoseAlarmProfileStore(
    private val cgmSettingsProvider: CgmSettingsProvider,
) {
    companion object {
        private const val PRIMARY_ALARM_PROFILE_ONBOARDING_ERROR = "Primary alarm profile needs onboarding."
        private const val SECONDARY_ALARM_PROFILE_ONBOARDING_ERROR = "Secondary alarm profile needs onboarding."
    }

    val cgmSettings: CgmSettings
        get() = cgmSettingsProvider.cgmSettings.value

    /**
     * Settings whose profiles are still null are dropped, so collectors receive nothing until the
     * primary profile has been onboarded.
     */
    val alarmProfilesFlow: Flow<GlucoseAlarmProfiles>
        get() = cgmSettingsProvider.cgmSettings.mapNotNull { it.glucoseAlarmProfiles }

    /**
     * Throws the primary onboarding error when no profiles have been saved yet.
     */
    val glucoseAlarmProfiles: GlucoseAlarmProfiles
        get() = cgmSettings.glucoseAlarmProfiles ?: error(PRIMARY_ALARM_PROFILE_ONBOARDING_ERROR)

    val gcDisplayUnit: GlucoseConcentrationUnit
        get() = cgmSettings.gcDisplayUnit

    val primaryAlarmProfile: PrimaryAlarmProfile
        get() = glucoseAlarmProfiles.primaryProfile

    /**
     * Built from the target range each time it is read: the high alarm sits at the range's upper
     * bound and the low alarm at its lower bound, with the profile and all three alarms enabled.
     */
    val defaultPrimaryAlarmProfile: PrimaryAlarmProfile
        get() {
            val targetRange = cgmSettings.targetRange
            return PrimaryAlarmProfile(
                enabled = true,
                settings = AlarmSettings(
                    highAlarmSetting = HighAlarmSetting(true, targetRange.endInclusive),
                    lowAlarmSetting = LowAlarmSetting(true, targetRange.start),
                    veryLowAlarmSetting = VeryLowAlarmSetting(true)
                )
            )
        }

    /**
     * Copies the saved primary's high and low thresholds, so it throws if the primary is not
     * onboarded. The time block starts at the current local time and lasts the minimum block
     * duration. LocalTime arithmetic wraps at midnight, so a block started late in the evening can
     * end after midnight, and isActive treats such a block as overnight.
     */
    val defaultSecondaryAlarmProfile: SecondaryAlarmProfile
        get() {
            val primaryAlarmProfile = glucoseAlarmProfiles.primaryProfile
            val currentTime = CurrentTime.getNowZonedDateTime().toLocalTime()
            return SecondaryAlarmProfile(
                enabled = true,
                settings = AlarmSettings(
                    highAlarmSetting = HighAlarmSetting(true, primaryAlarmProfile.settings.highAlarmSetting.threshold),
                    lowAlarmSetting = LowAlarmSetting(true, primaryAlarmProfile.settings.lowAlarmSetting.threshold),
                    veryLowAlarmSetting = VeryLowAlarmSetting(true),
                ),
                alarmTime = TimeBlock(currentTime, currentTime.plus(TimeBlock.MIN_TIME_BLOCK_DURATION.toJavaDuration()))
            )
        }

    val secondaryAlarmProfile: SecondaryAlarmProfile
        get() = glucoseAlarmProfiles.secondaryProfile ?: error(SECONDARY_ALARM_PROFILE_ONBOARDING_ERROR)

    /**
     * Unlike secondaryAlarmProfile, this returns null instead of throwing when the profiles or the
     * secondary profile are absent.
     */
    val secondaryAlarmProfileOrNull: SecondaryAlarmProfile?
        get() = cgmSettings.glucoseAlarmProfiles?.secondaryProfile

    val secondaryProfileAlarmTime: TimeBlock
        get() = secondaryAlarmProfile.alarmTime

    val primaryProfileAlarmTime: AlarmTime
        get() {
            // The primary profile covers the time not covered by an enabled secondary profile
            if (isSecondaryAlarmOnboarded && secondaryAlarmProfile.enabled) {
                // Swapping start and end gives the complement of the secondary block. For example,
                // a secondary block of 22:00–06:00 leaves the primary 06:00–22:00.
                return TimeBlock(
                    startTime = secondaryAlarmProfile.alarmTime.endTime,
                    endTime = secondaryAlarmProfile.alarmTime.startTime
                )
            }

            // This point is reached when the secondary is missing or disabled. Once onboarding is
            // confirmed, the primary covers the whole day.
            if (!isPrimaryAlarmOnboarded) {
                error(PRIMARY_ALARM_PROFILE_ONBOARDING_ERROR)
            }

            return AlarmTime.AllDay
        }

    val isPrimaryAlarmOnboarded: Boolean
        get() = cgmSettings.glucoseAlarmProfiles != null

    val isSecondaryAlarmOnboarded: Boolean
        get() = cgmSettings.glucoseAlarmProfiles?.secondaryProfile != null

    /**
     * A primary profile is saved on its own. A secondary is saved together with the primary that
     * is currently stored, which throws the primary onboarding error if none exists yet.
     */
    fun saveAlarmProfile(alarmProfile: AlarmProfile) {
        when (alarmProfile) {
            is PrimaryAlarmProfile -> cgmSettingsProvider.setPrimaryAlarmProfile(alarmProfile)
            is SecondaryAlarmProfile -> cgmSettingsProvider.setAlarmProfiles(
                primaryAlarmProfile = glucoseAlarmProfiles.primaryProfile,
                secondaryAlarmProfile = alarmProfile
            )
        }
    }
}
