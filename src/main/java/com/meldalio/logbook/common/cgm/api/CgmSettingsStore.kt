/*
 * Holds the CGM settings as a StateFlow and offers one setter for each settings section, along
 * with a quick-start-guide flag and a mutable time zone offset. Readers observe cgmSettings, while
 * writers change one section at a time through the setters.
 */
package com.meldalio.logbook.common.cgm.api

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.LowGlucosePredictSettings
import com.meldalio.cgm.common.settings.NightLowSettings
import com.meldalio.cgm.common.settings.PatternSettings
import com.meldalio.cgm.common.settings.SensorExpiryReminders
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import kotlinx.coroutines.flow.StateFlow

interface CgmSettingsStore {

    val cgmSettings: StateFlow<CgmSettings>

    val quickStartGuideShown: Boolean

    /**
     * Takes no argument and quickStartGuideShown is read-only, so through this interface the flag
     * can only be switched on.
     */
    fun setQuickStartGuideShown()

    fun setLowGlucosePredictSettings(lowGlucosePredictSettings: LowGlucosePredictSettings)

    fun setPrimaryAlarmProfile(alarmProfile: AlarmProfile.PrimaryAlarmProfile)

    /**
     * Takes both alarm profiles at once, so the primary and secondary profile are set in one call.
     */
    fun setAlarmProfiles(
        primaryAlarmProfile: AlarmProfile.PrimaryAlarmProfile,
        secondaryAlarmProfile: AlarmProfile.SecondaryAlarmProfile
    )

    fun setNightLowSettings(nightLowSettings: NightLowSettings)

    fun setPatternSettings(patternSettings: PatternSettings)

    fun setSensorExpiryReminders(sensorExpiryReminders: SensorExpiryReminders)

    fun setSensorConnectionLoss(isSensorConnectionLossAlarmEnabled: Boolean)

    var timeZoneOffset: Int
}
