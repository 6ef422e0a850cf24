/*
 * Presents a flow of connectivity states as a flow of offline flags. Each collect subscribes to
 * the upstream flow afresh and routes every state through ConnectivityOfflineCollector, which
 * negates isConnected before passing it on.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.connectivity.api.ConnectivityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityOfflineFlow(
    private val unsafeTransform: Flow<ConnectivityState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val flowCollector = ConnectivityOfflineCollector<ConnectivityState>(collector)
        unsafeTransform.collect(flowCollector)
    }
}
