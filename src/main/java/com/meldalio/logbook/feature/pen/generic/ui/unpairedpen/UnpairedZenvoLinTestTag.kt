/*
 * Holds the test tag string for finding the unpaired pen screen's close button.
 */
package com.meldalio.logbook.feature.pen.generic.ui.unpairedpen

object UnpairedZenvoLinTestTag {
    const val BUTTON_CLOSE = "test-tag-meldalio-unpaired-pen-view-button-close"
}
