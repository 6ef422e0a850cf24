/*
 * Coordinator that, once started, navigates to the dawn switch screen and hands it a restart
 * callback bound to the data source switchover.
 */
package com.meldalio.logbook.feature.dawnswitch

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.crossmodulenavigation.DawnDataSourceSwitchover

public class DawnSwitchCoordinator(
    private val dawnDataSourceSwitchover: DawnDataSourceSwitchover,
) : Coordinator<EmptyDestinationArgs>() {
    override fun onStart() {
        // The bound method reference captures only the switchover object, so invoking onRestart
        // calls switchAndRestart on that instance.
        navigator.goToInternal(
            DawnSwitchScreen,
            AssumableFutureLocation(),
            DawnSwitchScreen.Args(
                onRestart = dawnDataSourceSwitchover::switchAndRestart
            )
        )
    }

}
