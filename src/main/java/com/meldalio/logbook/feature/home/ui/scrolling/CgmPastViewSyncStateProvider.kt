/*
 * This is the read side: the UI collects past-view sync updates from here.
 */
package com.meldalio.logbook.feature.home.ui.scrolling

import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmPastViewSyncState
import kotlinx.coroutines.flow.Flow

internal interface CgmPastViewSyncStateProvider {

    val cgmPastViewSyncState: Flow<CgmPastViewSyncState>
}
