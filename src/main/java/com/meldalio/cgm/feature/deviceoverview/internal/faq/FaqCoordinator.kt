/*
 * Runs the FAQ flow. On start, it binds back to exit and, while the navigator is active, opens
 * FaqFragment. The fragment's close action also exits.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.faq

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack

class FaqCoordinator internal constructor() : Coordinator<FaqCoordinator.FaqArgs>() {

    data class FaqArgs(
        val onExit: () -> Unit
    ) : DestinationArgs

    override fun onStart() {

        location.onBack {
            exit()
        }

        // The fragment opens only while the navigator's location is ACTIVE. Otherwise onStart sets
        // up back handling but shows nothing.
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                FaqFragment,
                AssumableFutureLocation(),
                FaqFragment.Args(
                    onClose = { exit() }
                )
            )
        }
    }

    /**
     * onExit runs before the location finishes. Back and the fragment's close button both take
     * these two steps in this order.
     */
    private fun exit() {
        args.onExit()
        location.finish()
    }
}
