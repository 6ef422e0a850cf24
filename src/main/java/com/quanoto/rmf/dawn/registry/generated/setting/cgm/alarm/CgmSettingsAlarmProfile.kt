/*
 * Holds one alarm profile: an enabled flag, the high, low and very-low alarm settings, and a start
 * and end LocalTime.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.meldalio.dawn.registry.generated.context.LocalTime

public data class CgmSettingsAlarmProfile(
  public val isProfileEnabled: Boolean,
  public val highAlarmSetting: CgmSettingsHighAlarm,
  public val lowAlarmSetting: CgmSettingsLowAlarm,
  public val veryLowAlarmSetting: CgmSettingsVeryLowAlarm,
  public val startTime: LocalTime,
  public val endTime: LocalTime,
) {
  public companion object
}
