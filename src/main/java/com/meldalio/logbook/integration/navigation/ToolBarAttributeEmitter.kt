/*
 * Turns each location-stack attribute set into its topmost available ToolbarConfiguration and
 * passes that to the wrapped collector, which gets null when no location in the set provides one.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.ui.components.messageview.navigation.location.ToolbarConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class ToolBarAttributeEmitter(
    private val downstream: FlowCollector<ToolbarConfiguration?>,
) : FlowCollector<LocationStackAttributeSet> {
    /**
     * Emits once for every incoming set without comparing it to the previous result, so consumers
     * may receive the same configuration several times.
     */
    override suspend fun emit(value: LocationStackAttributeSet) {
        downstream.emit(
            value.getAttributeOrNull(
                ToolbarConfiguration,
                AttributePosition.TopMostAvailable,
            ),
        )
    }
}
