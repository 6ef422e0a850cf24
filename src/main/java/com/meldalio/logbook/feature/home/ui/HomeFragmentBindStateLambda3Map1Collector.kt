/*
 * Turns each location attribute set it receives into a pair with one fixed child navigation root
 * and forwards that pair downstream.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentBindStateLambda3Map1Collector<T>(
    internal val unsafeFlow: FlowCollector<Pair<ChildNavigationRoot, LocationStackAttributeSet>>,
    internal val childNavigationRoot: ChildNavigationRoot,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast binds before the infix pair, so a value that is not a LocationStackAttributeSet
        // throws here; every pair carries the same root.
        unsafeFlow.emit(childNavigationRoot to value as LocationStackAttributeSet)
    }
}
