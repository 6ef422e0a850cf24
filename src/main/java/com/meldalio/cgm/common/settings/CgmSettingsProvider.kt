package com.meldalio.cgm.common.settings

import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile

import java.time.LocalTime

import kotlinx.coroutines.flow.StateFlow

interface CgmSettingsProvider {
    val cgmSettings: StateFlow<CgmSettings>

    fun setNightLowOnboardingCompleted(completed: Boolean)
    fun setNightLowAlertEnabled(enabled: Boolean)
    /**
     * Takes the alert time along with enabling, unlike setNightLowAlertEnabled.
     */
    fun enableNightLowAlert(time: LocalTime)
    fun disableNightLowAlert()
    fun setNightLowAlertTime(time: LocalTime)
    fun setLowGlucosePredictAlertEnabled(enabled: Boolean)
    fun setSensorExpiry2hours(sensorExpiry2hours: SensorExpiry2hours)
    fun setSensorExpiry24hours(sensorExpiry24hours: SensorExpiry24hours)
    fun setSensorConnectionLoss(sensorConnectionLoss: SensorConnectionLoss)
    fun setPatternsSettings(patternSettings: PatternSettings)
    /**
     * Replaces the primary and secondary profiles together in one call.
     */
    fun setAlarmProfiles(
        primaryAlarmProfile: AlarmProfile.PrimaryAlarmProfile,
        secondaryAlarmProfile: AlarmProfile.SecondaryAlarmProfile,
    )

    /**
     * Changes only the primary profile, unlike setAlarmProfiles.
     */
    fun setPrimaryAlarmProfile(primaryAlarmProfile: AlarmProfile.PrimaryAlarmProfile)

    /**
     * Stores the profiles of the GlucoseAlarmsSettings form. The primary profile must be set; with no secondary
     * profile the stored one is kept, as setPrimaryAlarmProfile does. The primary profile's times are not stored.
     */
    fun setGlucoseAlarms(glucoseAlarmsSettings: GlucoseAlarmsSettings) {
        val primaryProfile = glucoseAlarmsSettings.primaryProfile!!.toPrimaryAlarmProfile()
        val secondaryProfile = glucoseAlarmsSettings.secondaryProfile?.toSecondaryAlarmProfile()
        if (secondaryProfile == null) {
            setPrimaryAlarmProfile(primaryProfile)
        } else {
            setAlarmProfiles(primaryProfile, secondaryProfile)
        }
    }
}
