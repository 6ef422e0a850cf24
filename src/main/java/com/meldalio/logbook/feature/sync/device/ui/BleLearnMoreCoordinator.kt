/*
 * Drives the BLE learn-more flow. On start it shows BleLearnMoreFragment at a new location and
 * gives it two callbacks: one closes the flow, and the other opens the system notification
 * settings for the foreground-services channel and then closes the flow.
 */
package com.meldalio.logbook.feature.sync.device.ui

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsArgs
import com.meldalio.logbook.common.notification.ui.NotificationSystemSettingsDestination

class BleLearnMoreCoordinator : Coordinator<EmptyDestinationArgs>() {

    /**
     * Finishes the fragment's location first and then the coordinator's own location, which ends
     * the whole flow.
     */
    private fun finish(location: FutureLocation) {
        location.finishLocation()
        this.location.finish()
    }

    private fun goToSettings(location: FutureLocation) {
        navigator.goToInternal(
            NotificationSystemSettingsDestination,
            AssumableFutureLocation(),
            NotificationSystemSettingsArgs(
                channelId = LogbookNotificationChannel.ForegroundServices,
            ),
        )
        finish(location)
    }

    override fun onStart() {
        // The location is created before the call so that both callbacks capture the same location
        // they later finish.
        val location = AssumableFutureLocation()
        navigator.goToInternal(
            BleLearnMoreFragment,
            location,
            BleLearnMoreFragment.Args(
                { finish(location) },
                { goToSettings(location) },
            ),
        )
    }
}
