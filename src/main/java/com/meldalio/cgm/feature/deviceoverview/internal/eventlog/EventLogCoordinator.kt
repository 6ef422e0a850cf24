/*
 * Starts the event log flow. On start it routes back presses to exit. While the navigator's
 * location is active, it also opens EventLogFragment and passes exit as the close callback, so
 * both back and the toolbar icon end up in exit.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.eventlog

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack

@Suppress("unused")
internal class EventLogCoordinator :
    Coordinator<EventLogCoordinator.EventLogArgs>() {

    data class EventLogArgs(val onExit: () -> Unit) : DestinationArgs

    override fun onStart() {
        location.onBack { exit() }
        val navigator: Navigator = navigator
        // Navigation is skipped unless the navigator's location is ACTIVE; in any other state
        // onStart only registers the back handler.
        if (navigator.location.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                destination = EventLogFragment,
                futureLocation = AssumableFutureLocation(),
                args = EventLogFragment.Args(::exit)
            )
        }
    }

    fun exit() {
        args.onExit()
        location.finish()
    }
}
