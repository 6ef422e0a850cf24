/*
 * Holds the test tag string that UI tests use to find the learn-to-scroll close button.
 */
package com.meldalio.logbook.feature.pen.generic.ui.learntoscroll

object LearnToScrollTestTag {
    const val BUTTON_CLOSE = "test-tag-meldalio-learn-to-scroll-button-close"
}
