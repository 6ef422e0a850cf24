/*
 * Fixed test tag strings that UI tests use to find the edit time-block dialog's Cancel and OK
 * buttons.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit

/** Contains Tags for UI test. */
object EditTimeBlockDialogTestTag {

    const val BUTTON_DISMISS = "test-tag-meldalio-alarm-profile-edit-timeblock-dialog-button-dismiss"
    const val BUTTON_CONFIRM = "test-tag-meldalio-alarm-profile-edit-timeblock-dialog-button-confirm"
}
