/*
 * Flat-map step for the toolbar: for each NavigationRoot it streams that root's location-stack
 * attribute-set changes into the receiver collector, which is passed in as the first parameter.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.architecture.navigation.location.changes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ToolBarAttributeChangesFlatMap : suspend FlowCollector<LocationStackAttributeSet>.(value: NavigationRoot) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LocationStackAttributeSet>, value: NavigationRoot) {
        // Suspends for as long as the changes flow runs; it returns only when that flow completes
        // or collection is cancelled.
        collector.emitAll(value.locationStack.attributes.changes)
    }
}
