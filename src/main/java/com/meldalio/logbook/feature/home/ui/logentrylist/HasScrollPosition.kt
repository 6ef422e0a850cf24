/*
 * Declares a contract exposing a string id, a float scroll position and a validity flag.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

interface HasScrollPosition {
    val id: String
    val scrollPosition: Float
    /**
     * Implementers decide when scrollPosition counts as valid.
     */
    val hasValidScrollPosition: Boolean
}
