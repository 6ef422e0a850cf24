/*
 * Opens the test cards section by showing TestCardFragment as soon as the coordinator starts, with
 * empty arguments. goToList builds a fresh location and sets its animations. It points both the
 * back action and the toolbar's back icon at finishing this coordinator's own location. Only then
 * does it hand the location to the navigator.
 */
package com.meldalio.logbook.feature.testsection.cards

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import javax.inject.Inject

class CardsCoordinator @Inject constructor() : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        goToList()
    }

    /**
     * enterAnimation defaults to FORWARD, and onStart relies on that default.
     */
    private fun goToList(
        enterAnimation: Animation = Animation.FORWARD,
    ) {
        val destination = TestCardFragment
        val location = AssumableFutureLocation()
        // Back and toolbar navigation finish this coordinator's own location
        location.onBack(this.location::finish)
        location.setEnterAnimation(enterAnimation)
        location.setExitAnimation(Animation.BACKWARD)
        location.setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = "",
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = this.location::finish
            )
        )
        // Navigation is the last step, after every location attribute is set. This way the shown
        // screen gets its animations, back handling and empty-title toolbar.
        navigator.goToInternal(destination, location, EmptyDestinationArgs)
    }
}
