/*
 * Defines the test tag that marks the fix pen entry screen's close button.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

object FixPenEntryTestTag {

    const val BUTTON_CLOSE = "test-tag-meldalio-fix-pen-entry-button-close"
}
