/*
 * Holds the test tag used to find the warning bottom sheet.
 */
package com.meldalio.cgm.feature.dnd

object DndWarningScreenTestTag {

    const val DND_WARNING_BOTTOM_SHEET = "test-tag-meldalio-dnd-warning-bottom-sheet"
}
