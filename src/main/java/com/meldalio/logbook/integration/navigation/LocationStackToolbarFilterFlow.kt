/*
 * Exposes an untyped upstream flow as a flow of toolbar configurations; each collect runs the
 * upstream through a new LocationStackToolbarFilterCollector bound to the host fragment.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationStackToolbarFilterFlow(
    val upstream: Flow<Any?>,
    val fragment: MainHostFragment,
) : Flow<ToolbarConfiguration?> {
    override suspend fun collect(collector: FlowCollector<ToolbarConfiguration?>) = upstream.collect(
        LocationStackToolbarFilterCollector(
            collector = collector,
            fragment = fragment
        )
    )
}
