/*
 * Pipes the root's location stack attribute changes into a supplied collector, in the same way as
 * toolbarChanges2 and editEntryResultChanges.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.architecture.navigation.location.getChanges
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun toolbarChanges1(
    collector: FlowCollector<LocationStackAttributeSet>,
    root: NavigationRoot,
) {
    // Suspends until the change flow ends.
    collector.emitAll(root.locationStack.attributes.getChanges())
}
