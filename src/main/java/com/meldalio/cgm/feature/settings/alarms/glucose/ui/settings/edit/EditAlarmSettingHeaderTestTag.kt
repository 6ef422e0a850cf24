/*
 * Holds the test tag strings the header attaches to its icon, title and toggle, so UI tests can
 * find each one.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

internal object EditAlarmSettingHeaderTestTag {

    const val ICON = "test-tag-meldalio-alarm-profile-edit-setting-header-icon"
    const val TITLE = "test-tag-meldalio-alarm-profile-edit-setting-header-title"
    const val TOGGLE = "test-tag-meldalio-alarm-profile-edit-setting-header-toggle"
}
