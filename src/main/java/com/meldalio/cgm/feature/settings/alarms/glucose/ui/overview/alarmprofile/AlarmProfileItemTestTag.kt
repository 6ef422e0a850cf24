/*
 * Holds fixed string tags for the parts of an alarm profile item (name, alarm time, description,
 * edit button, toggle and the high, low and very low alarm rows) so tests can find them.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

/**
 * Each tag is a const val, so it is inlined at compile time, and a lookup matches only the exact
 * string.
 */
object AlarmProfileItemTestTag {
    const val PROFILE_NAME = "test-tag-meldalio-alarm-profile-item-profile-name"
    const val PROFILE_ALARM_TIME = "test-tag-meldalio-alarm-profile-item-profile-alarm-time"
    const val PROFILE_DESCRIPTION = "test-tag-meldalio-alarm-profile-item-profile-description"
    const val PROFILE_BUTTON_EDIT = "test-tag-meldalio-alarm-profile-item-profile-button-edit"
    const val PROFILE_TOGGLE = "test-tag-meldalio-alarm-profile-item-profile-toggle"
    const val HIGH_ALARM_LIST_ITEM = "test-tag-meldalio-alarm-profile-item-high-alarm-list-item"
    const val LOW_ALARM_LIST_ITEM = "test-tag-meldalio-alarm-profile-item-low-alarm-list-item"
    const val VERY_LOW_ALARM_LIST_ITEM = "test-tag-meldalio-alarm-profile-item-very_low-alarm-list-item"
}
