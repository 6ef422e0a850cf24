/*
 * Adapts a stream of attribute sets into a cold stream of toolbar configurations of the
 * messageview location type, via ToolbarMap1Collector.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.ui.components.messageview.navigation.location.ToolbarConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarMap1(
    private val upstream: Flow<LocationStackAttributeSet>
) : Flow<ToolbarConfiguration?> {

    override suspend fun collect(collector: FlowCollector<ToolbarConfiguration?>) {
        // A new mapping collector wraps each downstream collector.
        upstream.collect(ToolbarMap1Collector(collector))
    }
}
