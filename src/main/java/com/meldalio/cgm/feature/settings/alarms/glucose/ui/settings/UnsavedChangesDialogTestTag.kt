/*
 * Defines constant tag strings for a dialog's discard-changes and keep-editing buttons, grouped in
 * one object.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

object UnsavedChangesDialogTestTag {
    const val BUTTON_DISCARD_CHANGES = "test-tag-meldalio-alarm-profile-disable-dialog-button-discard-changes"
    const val BUTTON_KEEP_EDITING = "test-tag-meldalio-alarm-profile-disable-dialog-button-keep-editing"
}
