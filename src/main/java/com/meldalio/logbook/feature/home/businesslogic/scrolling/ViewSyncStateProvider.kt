/*
 * Read side of the view sync stream; it replays no earlier state.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

import kotlinx.coroutines.flow.Flow

internal interface ViewSyncStateProvider {
    val state: Flow<ViewSyncState>
}
