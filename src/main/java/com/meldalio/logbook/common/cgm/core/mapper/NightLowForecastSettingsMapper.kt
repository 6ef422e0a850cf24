/*
 * Converts the night low forecast setting between the registry record and the app's
 * NightLowSettings. The record holds no onboarding state, so callers must supply
 * onboardingCompleted when reading, and writing drops it. The alert time is converted field by
 * field between java.time.LocalTime and the registry LocalTime.
 */
package com.meldalio.logbook.common.cgm.core.mapper

import com.meldalio.binarydata.safeToUInt8
import com.meldalio.cgm.common.settings.NightLowSettings
import com.meldalio.dawn.registry.generated.setting.cgm.insight.CgmSettingsNightLowForecast
import java.time.LocalTime
import com.meldalio.dawn.registry.generated.context.LocalTime as DawnLocalTime

fun CgmSettingsNightLowForecast.toNightLowSettings(onboardingCompleted: Boolean): NightLowSettings {
    return NightLowSettings(
        notificationEnabled = isEnabled,
        onboardingCompleted = onboardingCompleted,
        alertTime = LocalTime.of(
            alertTime.hour.toInt().and(0xFF),
            alertTime.minute.toInt().and(0xFF),
            alertTime.second.toInt().and(0xFF),
            alertTime.nanoOfSecond,
        )
    )
}

@Suppress("MagicNumber")
fun NightLowSettings.toNightLowSettingsData(): CgmSettingsNightLowForecast {
    return CgmSettingsNightLowForecast(
        isEnabled = notificationEnabled,
        alertTime = DawnLocalTime(
            hour = alertTime.hour.safeToUInt8(),
            minute = alertTime.minute.safeToUInt8(),
            second = alertTime.second.safeToUInt8(),
            nanoOfSecond = alertTime.nano,
        ),
    )
}
