/*
 * Presents an upstream flow of location-stack attribute sets as a Flow<Boolean> by wrapping each
 * downstream collector in an IsOnTopMapCollector.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsOnTopMapFlow(
    private val upstream: Flow<LocationStackAttributeSet?>,
    private val childNavigationRoot: ChildNavigationRoot,
    private val homeFragment: HomeFragment,
) : Flow<Boolean> {
    /**
     * Each collect call builds a new collector and suspends until the upstream flow finishes.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        IsOnTopMapCollector(
            collector,
            childNavigationRoot,
            homeFragment,
        )
    )

}
