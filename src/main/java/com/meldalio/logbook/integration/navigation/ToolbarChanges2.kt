/*
 * Identical in body to toolbarChanges1: forwards each value of the root's location stack attribute
 * change flow into the supplied collector.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.architecture.navigation.location.getChanges
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun toolbarChanges2(
    collector: FlowCollector<LocationStackAttributeSet>,
    root: NavigationRoot,
) {
    // Returns only after that flow completes.
    collector.emitAll(root.locationStack.attributes.getChanges())
}
