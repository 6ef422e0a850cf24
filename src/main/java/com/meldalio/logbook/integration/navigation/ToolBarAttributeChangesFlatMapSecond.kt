/*
 * Another toolbar flat-map step: given a NavigationRoot, it pipes every change of the root's
 * location-stack attribute set into the receiver collector, which arrives as the first parameter.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.architecture.navigation.location.changes
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ToolBarAttributeChangesFlatMapSecond: suspend FlowCollector<LocationStackAttributeSet>.(value: NavigationRoot) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LocationStackAttributeSet>, value: NavigationRoot) {
        // Each set from the changes flow is forwarded unfiltered; selecting the toolbar
        // configuration is left to a later stage.
        collector.emitAll(value.locationStack.attributes.changes)
    }
}
