/*
 * Holds the test tag strings that AlarmSettingListItem attaches to its title, icon and threshold,
 * so tests can locate each part.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

internal object AlarmSettingListItemTestTag {
    const val TITLE = "test-tag-meldalio-alarm-setting-list-item-title"
    const val ICON = "test-tag-meldalio-alarm-setting-list-item-icon"
    const val THRESHOLD = "test-tag-meldalio-alarm-setting-list-item-threshold"
}
