/*
 * Turns each upstream value into the top-most available location attribute and forwards it, null
 * included, to the wrapped collector.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.FlowCollector

private class TopMostAttributeCollector<T>(
    private val collector: FlowCollector<LocationAttribute?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws for null or any value that is not a LocationStackAttributeSet, which
        // ends the collection; inside this scope the set is the receiver for getAttributeOrNull.
        with(value as LocationStackAttributeSet) {
            ToolbarConfiguration
                .getAttributeOrNull(AttributePosition.TopMostAvailable)
                .let { collector.emit(it) }
        }
    }
}
