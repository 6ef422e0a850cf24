/*
 * Holds one setting of each alarm kind, each typed to its exact subclass.
 */
package com.meldalio.cgm.common.settings.glucosealarm

data class AlarmSettings(
    val highAlarmSetting: AlarmSetting.HighAlarmSetting,
    val lowAlarmSetting: AlarmSetting.LowAlarmSetting,
    val veryLowAlarmSetting: AlarmSetting.VeryLowAlarmSetting
)
