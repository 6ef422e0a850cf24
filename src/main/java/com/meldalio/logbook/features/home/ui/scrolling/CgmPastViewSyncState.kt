/*
 * Pairs an indicator's x coordinate with an optional CGM entry state.
 */
package com.meldalio.logbook.features.home.ui.scrolling

import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel

data class CgmPastViewSyncState(
    val xCoordinateOfIndicator: Float,
    val cgmEntryState: GraphViewModel.CgmEntryState?
)
