package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

/**
 * Holds the tag string that AlarmSettingsScreen applies to its view so tests can find it.
 */
object AlarmSettingsScreenTestTag {
	const val ALARM_SETTINGS_VIEW = "test-tag-meldalio-alarm-settings-view"
}
