/*
 * Cold flow of the top-most child navigation root attributes found in a source of location
 * attribute sets, skipping sets that have none.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.LocationAttribute
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentBindStateMapNotNull1Flow(
    internal val unsafeTransform: Flow<LocationStackAttributeSet>,
) : Flow<LocationAttribute> {
    /**
     * Wraps the downstream collector once per collect call, so each subscriber gets its own pass
     * over the source.
     */
    override suspend fun collect(collector: FlowCollector<LocationAttribute>) {
        unsafeTransform.collect(HomeFragmentBindStateMapNotNull1Collector(collector))
    }
}
