/*
 * One sync update: the view that sent it, an optional highlighted id, and the scroll position.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

data class ViewSyncState(
    val source: Source,
    val highlightedId: String?,
    val scrollPosition: Float,
)
