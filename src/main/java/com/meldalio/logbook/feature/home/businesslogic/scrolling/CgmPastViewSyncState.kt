/*
 * The indicator's horizontal position and the reading shown there, if any.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

data class CgmPastViewSyncState(
    val xCoordinateOfIndicator: Float,
    val cgmEntryState: CgmEntryState?,
)
