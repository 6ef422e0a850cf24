/*
 * Pairs the indicator's x position with the CGM entry state there, or null when there is none.
 */
package com.meldalio.logbook.feature.home.ui.scrolling

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel

internal data class CgmPastViewSyncState(
    val xCoordinateOfIndicator: Float,
    val cgmEntryState: GraphViewModel.CgmEntryState?,
)
