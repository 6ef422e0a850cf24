/*
 * Swaps the fragments at the root of each bottom-navigation item inside the main host fragment
 * when handed a map from items to root coordinator destinations. Each invocation passes the host
 * fragment as the container and the item root layout as the container id. It also builds fresh
 * coordinator args whose two callbacks turn requests into actions dispatched to the host
 * fragment's view model.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.integration.navigation.MainHostViewModel.Action
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinatorArgs
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.swapBottomNavigationItemRootFragments

internal class BottomNavigationSwapLambda(
    private val fragment: MainHostFragment,
) : suspend (Map<BottomNavigationItem, CoordinatorDestination<BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>>) -> Unit {

    override suspend fun invoke(
        rootDestinations: Map<BottomNavigationItem, CoordinatorDestination<BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>>,
    ) = swapBottomNavigationItemRootFragments(
        container = fragment,
        containerId = R.id.bottomNavigationItemRootLayout,
        rootDestinations = rootDestinations,
        rootCoordinatorArgs = BottomNavigationRootCoordinatorArgs(
            onOpenGlucoseAlarmSettings = { fragment.openGlucoseAlarmsSettings() },
            onGoToPro = { source -> fragment.goToPro(source) },
        ),
    )

    /**
     * Both callbacks read viewModel only when they fire, not when the args are built, so the args
     * keep just a reference to the fragment.
     */
    companion object {

        private fun MainHostFragment.openGlucoseAlarmsSettings() {
            viewModel.dispatch(Action.OpenGlucoseAlarmsSettings)
        }

        private fun MainHostFragment.goToPro(source: PaymentSource) {
            viewModel.dispatch(Action.GoToPro(source))
        }
    }
}
