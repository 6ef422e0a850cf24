/*
 * Opens airshot onboarding on the home tab by finding the home coordinator among the host
 * fragment's bottom navigation root fragments and passing it the pen model.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.getBottomNavigationItemRootFragments
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.goTo
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator

class InitialScreenAirshotOnboarding(
    private val fragment: MainHostFragment,
    private val mostRecentPenModel: DeviceModel,
) : () -> Unit {
    override fun invoke() {
        val itemRootFragments = fragment.getBottomNavigationItemRootFragments()
        val coordinators = itemRootFragments
            .map { it.navigationRoot.getCoordinator() as BottomNavigationRootCoordinator }
        // Exactly one home coordinator must exist; finding none or several both end in this error.
        val homeRootCoordinator = coordinators.filterIsInstance<HomeBottomNavigationRootCoordinator>()
            .singleOrNull()
            ?: error("Multiple instances of HomeBottomNavigationRootCoordinator present")

        // The home tab is selected first, and only then does its coordinator open onboarding.
        fragment.goTo(homeRootCoordinator.item)
        homeRootCoordinator.goToAirshotOnboarding(mostRecentPenModel)
    }
}
