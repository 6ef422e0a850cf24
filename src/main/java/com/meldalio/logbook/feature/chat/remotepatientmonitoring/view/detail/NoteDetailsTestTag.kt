/*
 * Holds the test tag that identifies the note-details back button.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

object NoteDetailsTestTag {
    const val BUTTON_BACK = "test-tag-meldalio-rpm-note-details-button-back"

}
