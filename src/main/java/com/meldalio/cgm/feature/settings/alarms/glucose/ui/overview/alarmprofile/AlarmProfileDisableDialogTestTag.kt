/*
 * Holds the test tag strings set on the disable dialog's title, message, cancel button and disable
 * button, so UI tests can locate each node.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

/**
 * Available test tags of nodes/views in the [AlarmProfileDisableDialog].
 */
object AlarmProfileDisableDialogTestTag {
    const val TITLE = "test-tag-meldalio-alarm-profile-disable-dialog-title"
    const val MESSAGE = "test-tag-meldalio-alarm-profile-disable-dialog-message"

    const val BUTTON_CANCEL = "test-tag-meldalio-alarm-profile-disable-dialog-button-cancel"
    const val BUTTON_DISABLE = "test-tag-meldalio-alarm-profile-disable-dialog-button-disable"
}
