@file:JvmName("GraphScrollingReducerKt")

package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.logbook.common.graph.GraphEvent
import com.meldalio.logbook.common.graph.ScrollSource

/**
 * An update should only be sent back to the component in case the scroll
 * did not originate from an external component.
 */
val GraphEvent.Scrolled.shouldUpdateViewSyncState get() = when (source) {
    ScrollSource.USER,
    ScrollSource.GRAPH_COMPONENT,
    -> true
    // Scrolls driven from outside are not sent back, so the component that drove the scroll does
    // not receive its own position.
    ScrollSource.EXTERNAL_COMPONENT -> false
}
