/*
 * Adapts the CGM module's settings interface onto the user-scoped CgmSettingsStore. Reads come
 * straight from the store's cgmSettings flow. Writes either pass values to a matching store setter
 * or, for night-low, low-glucose-predict and sensor-expiry settings, read the store's current
 * value, copy it with the changed fields and write the whole group back. Fields not named in a
 * call keep their current values.
 */
package com.meldalio.logbook.integration.cgm.providers

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.PatternSettings
import com.meldalio.cgm.common.settings.SensorConnectionLoss
import com.meldalio.cgm.common.settings.SensorExpiry24hours
import com.meldalio.cgm.common.settings.SensorExpiry2hours
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import java.time.LocalTime
import kotlinx.coroutines.flow.StateFlow

@UserScope
class DefaultCgmSettingsProvider(
    private val cgmSettingsStore: CgmSettingsStore,
): CgmSettingsProvider {

    /**
     * Assigned once at construction to the store's own flow, so every store emission is visible
     * here without extra collection.
     */
    override val cgmSettings: StateFlow<CgmSettings> = cgmSettingsStore.cgmSettings

    /**
     * Turning the alert off also clears onboardingCompleted. By contrast,
     * setNightLowAlertEnabled(false) only flips notificationEnabled and leaves onboarding and time
     * untouched.
     */
    override fun disableNightLowAlert() {
        cgmSettingsStore.setNightLowSettings(
            nightLowSettings = cgmSettingsStore.cgmSettings.value.nightLowSettings.copy(
                notificationEnabled = false,
                onboardingCompleted = false,
            )
        )
    }

    /**
     * Sets enabled, onboarding done and alert time in one write. For example, enabling at 22:00
     * yields notificationEnabled true, onboardingCompleted true and alertTime 22:00, with other
     * night-low fields copied unchanged.
     */
    override fun enableNightLowAlert(time: LocalTime) {
        cgmSettingsStore.setNightLowSettings(
            nightLowSettings = cgmSettingsStore.cgmSettings.value.nightLowSettings.copy(
                notificationEnabled = true,
                onboardingCompleted = true,
                alertTime = time,
            )
        )
    }

    override fun setAlarmProfiles(
        primaryAlarmProfile: AlarmProfile.PrimaryAlarmProfile,
        secondaryAlarmProfile: AlarmProfile.SecondaryAlarmProfile
    ) {
        cgmSettingsStore.setAlarmProfiles(
            primaryAlarmProfile = primaryAlarmProfile,
            secondaryAlarmProfile = secondaryAlarmProfile,
        )
    }

    /**
     * Only the enabled flag changes; the rest of lowGlucosePredictSettings is copied from the
     * current snapshot.
     */
    override fun setLowGlucosePredictAlertEnabled(enabled: Boolean) {
        cgmSettingsStore.setLowGlucosePredictSettings(
            lowGlucosePredictSettings = cgmSettingsStore.cgmSettings.value.lowGlucosePredictSettings.copy(enabled = enabled)
        )
    }

    override fun setNightLowAlertEnabled(enabled: Boolean) {
        cgmSettingsStore.setNightLowSettings(
            nightLowSettings = cgmSettingsStore.cgmSettings.value.nightLowSettings.copy(notificationEnabled = enabled)
        )
    }

    override fun setNightLowAlertTime(time: LocalTime) {
        cgmSettingsStore.setNightLowSettings(
            nightLowSettings = cgmSettingsStore.cgmSettings.value.nightLowSettings.copy(alertTime = time)
        )
    }

    override fun setNightLowOnboardingCompleted(completed: Boolean) {
        cgmSettingsStore.setNightLowSettings(
            nightLowSettings = cgmSettingsStore.cgmSettings.value.nightLowSettings.copy(onboardingCompleted = completed)
        )
    }

    override fun setPatternsSettings(patternSettings: PatternSettings) {
        cgmSettingsStore.setPatternSettings(
            patternSettings = patternSettings
        )
    }

    override fun setPrimaryAlarmProfile(primaryAlarmProfile: AlarmProfile.PrimaryAlarmProfile) {
        cgmSettingsStore.setPrimaryAlarmProfile(
            alarmProfile = primaryAlarmProfile,
        )
    }

    /**
     * The store receives just sensorConnectionLoss.enabled, not the object itself.
     */
    override fun setSensorConnectionLoss(sensorConnectionLoss: SensorConnectionLoss) {
        cgmSettingsStore.setSensorConnectionLoss(
            isSensorConnectionLossAlarmEnabled = sensorConnectionLoss.enabled,
        )
    }

    /**
     * Replaces only the 24-hour reminder inside sensorExpiryReminders, so the current 2-hour
     * reminder survives; setSensorExpiry2hours mirrors this for the other reminder.
     */
    override fun setSensorExpiry24hours(sensorExpiry24hours: SensorExpiry24hours) {
        cgmSettingsStore.setSensorExpiryReminders(
            sensorExpiryReminders = cgmSettingsStore.cgmSettings.value.sensorExpiryReminders.copy(
                sensorExpiry24hours = sensorExpiry24hours
            )
        )
    }

    override fun setSensorExpiry2hours(sensorExpiry2hours: SensorExpiry2hours) {
        cgmSettingsStore.setSensorExpiryReminders(
            sensorExpiryReminders = cgmSettingsStore.cgmSettings.value.sensorExpiryReminders.copy(
                sensorExpiry2hours = sensorExpiry2hours
            )
        )
    }
}
