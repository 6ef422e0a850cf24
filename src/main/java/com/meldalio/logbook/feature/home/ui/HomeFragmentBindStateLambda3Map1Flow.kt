/*
 * A cold flow that tags every attribute set from its source with one child navigation root.
 * Nothing runs until collect is called, and each collect starts a fresh upstream collection.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentBindStateLambda3Map1Flow(
    internal val unsafeTransform: Flow<LocationStackAttributeSet>,
    internal val childNavigationRoot: ChildNavigationRoot,
) : Flow<Pair<ChildNavigationRoot, LocationStackAttributeSet>> {
    /**
     * Delegates to the source through a wrapping collector, so emissions, suspension and
     * cancellation follow the source one-to-one.
     */
    override suspend fun collect(collector: FlowCollector<Pair<ChildNavigationRoot, LocationStackAttributeSet>>) {
        unsafeTransform.collect(HomeFragmentBindStateLambda3Map1Collector(collector, childNavigationRoot))
    }
}
