/*
 * Maps each location stack attribute set to its top-most available messageview
 * ToolbarConfiguration attribute and forwards it downstream, one emission per input.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.ui.components.messageview.navigation.location.ToolbarConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarMap1Collector(
    private val downstream: FlowCollector<ToolbarConfiguration?>
) : FlowCollector<LocationStackAttributeSet> {

    override suspend fun emit(value: LocationStackAttributeSet) {
        // A null lookup result is still emitted rather than skipped.
        downstream.emit(
            value.getAttributeOrNull(
                ToolbarConfiguration,
                AttributePosition.TopMostAvailable
            )
        )
    }
}
