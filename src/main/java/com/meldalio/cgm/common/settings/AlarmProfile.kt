/*
 * An alarm profile is an on/off flag, three alarm settings and a daily time window. activeProfile
 * picks an enabled secondary profile whose window covers now, and otherwise an enabled primary
 * profile. Both subclasses have the same fields, so only the type tells them apart.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.cgm.common.settings.AlarmSetting.HighAlarmSetting
import com.meldalio.cgm.common.settings.AlarmSetting.LowAlarmSetting
import com.meldalio.cgm.common.settings.AlarmSetting.VeryLowAlarmSetting
import java.time.LocalTime

sealed class AlarmProfile {
    /**
     * When false, activeProfile skips this profile even if its window covers the current time.
     */
    abstract val profileEnabled: Boolean

    abstract val highAlarmSetting: HighAlarmSetting
    abstract val lowAlarmSetting: LowAlarmSetting
    abstract val veryLowAlarmSetting: VeryLowAlarmSetting

    /**
     * If start equals end (both default to midnight), isActive treats the profile as always
     * active. If start is after end, the window wraps past midnight: 22:00–06:00 is active at
     * 23:00 and 05:59 but not at 06:00.
     */
    abstract val startTime: LocalTime
    abstract val endTime: LocalTime

    data class PrimaryAlarmProfile(
        override val profileEnabled: Boolean = false,
        override val highAlarmSetting: HighAlarmSetting,
        override val lowAlarmSetting: LowAlarmSetting,
        override val veryLowAlarmSetting: VeryLowAlarmSetting,
        override val startTime: LocalTime = LocalTime.MIDNIGHT,
        override val endTime: LocalTime = LocalTime.MIDNIGHT,
    ) : AlarmProfile()

    data class SecondaryAlarmProfile(
        override val profileEnabled: Boolean = false,
        override val highAlarmSetting: HighAlarmSetting,
        override val lowAlarmSetting: LowAlarmSetting,
        override val veryLowAlarmSetting: VeryLowAlarmSetting,
        override val startTime: LocalTime = LocalTime.MIDNIGHT,
        override val endTime: LocalTime = LocalTime.MIDNIGHT,
    ) : AlarmProfile()
}
