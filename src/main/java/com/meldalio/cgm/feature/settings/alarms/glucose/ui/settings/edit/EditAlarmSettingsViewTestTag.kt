/*
 * Defines fixed string constants for the high, low and very-low alarm settings, so any code
 * matching these tags shares one exact value.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

/**
 * Being internal, these constants are visible only within this module.
 */
internal object EditAlarmSettingsViewTestTag {

    const val HIGH_ALARM_SETTING = "test-tag-meldalio-alarm-profile-edit-settings-high-alarm"

    const val LOW_ALARM_SETTING = "test-tag-meldalio-alarm-profile-edit-settings-low-alarm"

    const val VERY_LOW_ALARM_SETTING = "test-tag-meldalio-alarm-profile-edit-settings-very-low"
}
