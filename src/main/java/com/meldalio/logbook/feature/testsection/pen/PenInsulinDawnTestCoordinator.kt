/*
 * Opens the screen for adding pen insulin with DAWN as its own flow: on start it navigates to
 * PenInsulinDawnTestScreen with forward and backward animations and a visible toolbar with a title
 * and a back icon. System back, the toolbar back icon and the screen's onFinished callback all
 * finish this coordinator's location, so every exit ends the flow the same way.
 */
package com.meldalio.logbook.feature.testsection.pen

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestScreen
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class PenInsulinDawnTestCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        navigator.goToInternal(
            PenInsulinDawnTestScreen,
            AssumableFutureLocation().apply {
                onBack(this@PenInsulinDawnTestCoordinator.location::finish)
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = "Add Pen Insulin with DAWN",
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = this@PenInsulinDawnTestCoordinator.location::finish,
                    ),
                )
            },
            PenInsulinDawnTestScreen.Args(
                onFinished = location::finish,
            ),
        )
    }

}
