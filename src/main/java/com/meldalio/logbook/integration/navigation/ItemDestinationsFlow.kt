/*
 * Projects a flow of host view model states onto the map from bottom-navigation items to their
 * root coordinator destinations, which is the shape BottomNavigationSwapLambda accepts. Each
 * collect call starts its own collection of upstream and passes every state through
 * ItemDestinationsCollector, so this flow is as hot or cold as upstream.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.integration.navigation.MainHostViewModel.State
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinatorArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemDestinationsFlow(
    private val upstream: Flow<State>,
) : Flow<Map<BottomNavigationItem, CoordinatorDestination<BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>>> {
    override suspend fun collect(collector: FlowCollector<Map<BottomNavigationItem, CoordinatorDestination<BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>>>) {
        upstream.collect(ItemDestinationsCollector(collector))
    }
}
