package com.meldalio.cgm.common.settings

/**
 * Both profiles default to null, so a default instance holds neither.
 */
data class GlucoseAlarmsSettings(
    val primaryProfile: AlarmProfile.PrimaryAlarmProfile? = null,
    val secondaryProfile: AlarmProfile.SecondaryAlarmProfile? = null,
)
