package com.meldalio.logbook.features.home.ui.scrolling

import kotlinx.coroutines.flow.Flow

/**
 * Read side of the mediator: a flow of past-view sync states.
 */
interface CgmPastViewSyncStateProvider {
    val cgmPastViewSyncState: Flow<CgmPastViewSyncState>
}
