/*
 * Maps a flow of home states to their isOnTop flags; each collect re-collects upstream through
 * IsOnTopCollector, and repeated equal flags are not filtered out.
 */
package com.meldalio.logbook.feature.home.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsOnTopFlow(val upstream: Flow<HomeViewModel.State>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsOnTopCollector(collector))
    }
}
