package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.architecture.navigation.location.getChanges
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * emitAll suspends for as long as the changes flow runs, so this call returns only when that flow
 * completes or the caller is cancelled.
 */
class LocationStackFlatMapLatest {
    // Forwards every change of the root's location stack attributes to the collector.
    suspend operator fun invoke(collector: FlowCollector<LocationStackAttributeSet>, root: NavigationRoot) {
        // No filtering happens here; every attribute change is forwarded in order.
        collector.emitAll(root.locationStack.attributes.getChanges())
    }
}
