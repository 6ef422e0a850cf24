/*
 * Adapts a collector of item-to-destination maps so it can receive host view model states,
 * forwarding only the itemDestinations of each state's bottomNavigation part.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.integration.navigation.MainHostViewModel.State
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinatorArgs
import kotlinx.coroutines.flow.FlowCollector

internal class ItemDestinationsCollector(
    private val collector: FlowCollector<Map<BottomNavigationItem, CoordinatorDestination<BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>>>,
) : FlowCollector<State> {
    /**
     * No comparison is made with the previous map, so states that differ only outside
     * itemDestinations still emit an equal map downstream.
     */
    override suspend fun emit(value: State) {
        collector.emit(value.bottomNavigation.itemDestinations)
    }
}
