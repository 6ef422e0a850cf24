package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import my.j
import my.k

class IsOnTopMapFlow(
    private val upstream: j<LocationStackAttributeSet?>,
    private val childNavigationRoot: ChildNavigationRoot,
    private val homeFragment: HomeFragment,
) : j<Boolean> {
    /**
     * Every collect call wraps its collector in a fresh IsOnTopMapCollector instance.
     */
    override suspend fun collect(collector: k<Boolean>) = upstream.collect(
        IsOnTopMapCollector(
            collector,
            childNavigationRoot,
            homeFragment,
        )
    )

}
