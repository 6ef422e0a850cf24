/*
 * Wraps a full set of glucose alarm settings with an on/off flag; only the secondary variant also
 * carries a time block.
 */
package com.meldalio.cgm.common.settings.glucosealarm

sealed interface AlarmProfile {
    val enabled: Boolean
    val settings: AlarmSettings
    data class PrimaryAlarmProfile(
        override val enabled: Boolean,
        override val settings: AlarmSettings
    ) : AlarmProfile

    /**
     * The time is typed as TimeBlock, so AllDay cannot be assigned here.
     */
    data class SecondaryAlarmProfile(
        override val enabled: Boolean,
        override val settings: AlarmSettings,
        val alarmTime: AlarmTime.TimeBlock,
    ) : AlarmProfile
}
