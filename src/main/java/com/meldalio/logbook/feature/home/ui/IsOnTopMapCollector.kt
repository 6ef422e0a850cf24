/*
 * Turns each upstream attribute-set emission into a Boolean that says whether the home fragment's
 * location is the top of the child navigation root's location stack, and sends it downstream.
 */
package com.meldalio.logbook.feature.home.ui

import com.meldalio.architecture.navigation.android.location.location
import com.meldalio.architecture.navigation.location.LocationStackAttributeSet
import com.meldalio.architecture.navigation.location.top
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import kotlinx.coroutines.flow.FlowCollector

class IsOnTopMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val childNavigationRoot: ChildNavigationRoot,
    private val homeFragment: HomeFragment,
) : FlowCollector<LocationStackAttributeSet?> {
    // Emits whether the home fragment is the top location of the child navigation root's stack.
    override suspend fun emit(value: LocationStackAttributeSet?) {
        // The incoming set is ignored, even when it is null; the stack is read fresh on every
        // emission, so repeated equal results are emitted again.
        val currentLocation = childNavigationRoot.root.locationStack.top
        val homeFragmentLocation = homeFragment.location
        val isOnTop = currentLocation == homeFragmentLocation
        collector.emit(isOnTop)
    }

}
