/*
 * Each invoke calls the coordinator's goToTestScreen with Animation.BACKWARD, unlike
 * GoToTestScreenReference, which passes no animation.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.architecture.navigation.Animation
import kotlin.Unit

class TestScreenBackwardAction(
    private val coordinator: MoreBottomNavigationRootCoordinator
) : () -> Unit {
    override fun invoke() = coordinator.goToTestScreen(Animation.BACKWARD)
}
