/*
 * Holds a required primary alarm profile and a secondary profile that may be null.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile

data class GlucoseAlarmProfiles(
    val primaryProfile: AlarmProfile.PrimaryAlarmProfile,
    val secondaryProfile: AlarmProfile.SecondaryAlarmProfile?
)
