/*
 * Exposes an id, a float scroll position and a flag that says whether that position is valid.
 */
package com.meldalio.logbook.ui.component.logentrylist

interface HasScrollPosition {

    val id: String

    val scrollPosition: Float

    val hasValidScrollPosition: Boolean
}
