/*
 * Does the same top-most available lookup as ToolbarMap1Collector, but for the
 * ToolbarConfiguration type from the ui components toolbar package.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarMap2Collector(
    private val downstream: FlowCollector<ToolbarConfiguration?>
) : FlowCollector<LocationStackAttributeSet> {

    override suspend fun emit(value: LocationStackAttributeSet) {
        // Every input yields one downstream emission, null results included.
        downstream.emit(
            value.getAttributeOrNull(
                ToolbarConfiguration,
                AttributePosition.TopMostAvailable
            )
        )
    }
}
