/*
 * Coordinator that shows the force-update screen when it starts. It hands the screen goToPlayStore
 * as a callback, so the screen's action navigates to the Play Store destination.
 */
package com.meldalio.logbook.feature.forceupdate

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.play.store.PlayStoreDestination

class ForceUpdateCoordinator : Coordinator<EmptyDestinationArgs>() {

    fun goToPlayStore() {
        navigator.goTo(PlayStoreDestination)
    }

    override fun onStart() {
        val location = AssumableFutureLocation()
        val args = ForceUpdateFragment.Args(::goToPlayStore)
        navigator.goToInternal(ForceUpdateFragment, location, args)
    }
}
