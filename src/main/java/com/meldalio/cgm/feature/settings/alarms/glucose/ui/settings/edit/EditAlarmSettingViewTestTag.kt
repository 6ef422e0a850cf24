/*
 * Defines two constant string tags, one for the input text and one for the input unit.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

object EditAlarmSettingViewTestTag {
    const val INPUT_TEXT = "test-tag-meldalio-alarm-profile-edit-setting-view-input-text"
    const val INPUT_UNIT = "test-tag-meldalio-alarm-profile-edit-setting-view-input-unit"
}
