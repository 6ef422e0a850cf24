/*
 * Test tag strings identifying the photo viewer's position indicator, close button and delete
 * button in UI tests.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

object LogEntryDetailPhotoViewTestTag {
    const val TEXT_INDICATOR = "test-tag-meldalio-logentry-detail-photo-text-indicator"
    const val BUTTON_CLOSE = "test-tag-meldalio-logentry-detail-photo-button-close"
    const val BUTTON_DELETE = "test-tag-meldalio-logentry-detail-photo-button-delete"
}
