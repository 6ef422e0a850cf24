/*
 * Tag strings shared by the very low alarm view and the UI tests that look up its threshold and
 * description.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

internal object EditVeryLowAlarmSettingViewTestTag {
    const val THRESHOLD_WITH_UNIT = "test-tag-meldalio-alarm-profile-edit-very-low-setting-view-threshold"
    const val DESCRIPTION = "test-tag-meldalio-alarm-profile-edit-very-low-setting-view-description"
}
