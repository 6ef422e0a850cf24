/*
 * Opens the test fragment as soon as the coordinator starts, with no destination arguments. The
 * location it builds ties both system back and the toolbar back arrow to finishing the
 * coordinator's own location, so leaving the list also ends this flow. Screens slide in with the
 * given animation and out backward.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.testsection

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

class SimpleLogEntryAdapterTestCoordinator : Coordinator<EmptyDestinationArgs>() {

    /**
     * Animation.FORWARD is the default; pass another value to change only how the list enters.
     */
    private fun goToList(
        enterAnimation: Animation = Animation.FORWARD
    ) = navigator.goToInternal(
        SimpleLogEntryAdapterTestFragment,
        AssumableFutureLocation().apply {
            // The bound reference reads location when this block runs, not when back is pressed.
            onBack(this@SimpleLogEntryAdapterTestCoordinator.location::finish)

            setEnterAnimation(enterAnimation)
            setExitAnimation(Animation.BACKWARD)

            setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    toolbarData = ToolbarData(
                        title = "Simple LogEntry List",
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    )
                ) {
                    this@SimpleLogEntryAdapterTestCoordinator.location.finish()
                }
            )
        },
        EmptyDestinationArgs,
    )

    override fun onStart() {
        super.onStart()
        goToList()
    }
}
