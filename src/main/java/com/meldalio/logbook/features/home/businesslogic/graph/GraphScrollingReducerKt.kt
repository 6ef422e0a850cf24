/*
 * Scrolls from the user or the graph component update the view sync state; scrolls from an
 * external component do not.
 */
@file:JvmName("GraphScrollingReducerKt")

package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.Action
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel.ScrollSource

val Action.Scroll.shouldUpdateViewSyncState: Boolean
    get() = when (source) {
        ScrollSource.USER,
        ScrollSource.GRAPH_COMPONENT -> true
        ScrollSource.EXTERNAL_COMPONENT -> false
    }
