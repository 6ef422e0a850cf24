/*
 * Pipes the root's location stack attribute changes into a supplied collector.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.architecture.navigation.location.getChanges
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Forwards every change of the root's location stack attributes to [collector]. */
internal suspend fun editEntryResultChanges(
    collector: FlowCollector<LocationStackAttributeSet>,
    root: NavigationRoot,
) {
    // Suspends until the change flow completes; exceptions from that flow or from the collector
    // propagate to the caller.
    collector.emitAll(root.locationStack.attributes.getChanges())
}
