/*
 * Holds fixed test-tag strings for the edit screen's close, save and delete buttons.
 */
package com.meldalio.logbook.features.editentry

object EditEntryTestTag {
    const val BUTTON_CLOSE = "test-tag-edit-entry-button-close"
    const val BUTTON_SAVE = "test-tag-edit-entry-button-save"
    const val BUTTON_DELETE = "test-tag-edit-entry-button-delete"
}
