/*
 * Opens the NFC sweet spot screen as its own flow: when the coordinator starts, it navigates to
 * NfcSweetSpotFragment with empty arguments, forward and backward animations and no toolbar.
 */
package com.meldalio.logbook.feature.testsection.pen

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class NfcSweetSpotCoordinator : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        navigator.goToInternal(
            NfcSweetSpotFragment,
            AssumableFutureLocation().apply {
                // Inside apply the receiver is the new location, so the qualified this is needed;
                // back then finishes the coordinator's own location and so ends the whole flow.
                onBack(this@NfcSweetSpotCoordinator.location::finish)
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(ToolbarConfiguration.NotVisible)
            },
            EmptyDestinationArgs,
        )
    }
}
