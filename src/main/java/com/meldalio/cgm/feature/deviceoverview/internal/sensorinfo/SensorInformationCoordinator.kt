/*
 * Shows the sensor information screen as a coordinated flow. On start it pushes
 * SensorInformationFragment and sends both the system back action and the fragment's close
 * callback into one exit path. That path notifies the caller through onExit before it finishes
 * this location.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack

internal class SensorInformationCoordinator : Coordinator<SensorInformationCoordinator.SensorInformationArgs>() {

    data class SensorInformationArgs(
        val onExit: () -> Unit,
    ) : DestinationArgs

    override fun onStart() {
        location.onBack { exit() }

        val fragmentLocation = navigator.location
        // The fragment is pushed only while the navigator's location is active. In any other state
        // onStart registers the back handler and navigates nowhere.
        if (fragmentLocation.state == Location.State.ACTIVE) {
            navigator.goToInternal(
                SensorInformationFragment,
                futureLocation = AssumableFutureLocation(),
                args = SensorInformationFragment.Args(
                    onClose = { exit() },
                ),
            )
        }
    }

    private fun exit() {
        args.onExit()
        location.finish()
    }
}
