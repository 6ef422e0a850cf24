/*
 * Defines the test tag that marks the dose memory error screen's close button.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror

object DoseMemoryErrorTestTag {

    const val BUTTON_CLOSE = "test-tag-meldalio-dose-memory-error-button-close"
}
