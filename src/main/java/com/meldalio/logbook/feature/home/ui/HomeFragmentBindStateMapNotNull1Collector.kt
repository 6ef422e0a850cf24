/*
 * Looks up the top-most available ChildNavigationRoot attribute in each location attribute set and
 * emits it, dropping sets where the lookup finds nothing.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentBindStateMapNotNull1Collector<T>(
    internal val unsafeFlow: FlowCollector<LocationAttribute>,
) : FlowCollector<T> {
    /**
     * A null lookup skips the emit, so downstream can see fewer values than upstream: three sets
     * where only the second holds the attribute yield one emission.
     */
    override suspend fun emit(value: T) {
        (value as LocationStackAttributeSet)
            .getAttributeOrNull(
                ChildNavigationRoot,
                AttributePosition.TopMostAvailable,
            )
            ?.let { locationAttribute: LocationAttribute ->
                unsafeFlow.emit(locationAttribute)
            }
    }
}
