/*
 * Exposes the held coordinator's goToTestScreen call as a zero-argument function; each invoke
 * forwards to it.
 */
package com.meldalio.logbook.integration.navigation.more

import kotlin.Function0
import kotlin.Unit

private class GoToTestScreenReference(
    private val moreBottomNavigationRootCoordinator: MoreBottomNavigationRootCoordinator,
) : Function0<Unit> {

    override fun invoke() {
        moreBottomNavigationRootCoordinator.goToTestScreen()
    }
}
