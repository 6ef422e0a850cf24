/*
 * Holds fixed test tag strings that UI tests use to find the time-block view's back and save
 * buttons.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock

/** Contains Tags for UI test. */
object AlarmTimeBlockViewTestTag {

    const val TOOLBAR_BUTTON_BACK = "test-tag-meldalio-alarm-profile-alarm-timeblock-view-toolbar-button-back"
    const val BUTTON_SAVE = "test-tag-meldalio-alarm-profile-alarm-timeblock-view-button-save"
}
