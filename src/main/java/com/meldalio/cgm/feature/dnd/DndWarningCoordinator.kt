/*
 * Starts the Do Not Disturb warning flow from a coordinator and routes the screen's callbacks back
 * into navigation. onStart pushes the warning screen with arguments that carry two callbacks: one
 * opens a settings destination, the other finishes the pushed location. Opening settings resolves
 * the destination through the injected provider, navigates there, and then records which kind of
 * settings page was opened.
 */
package com.meldalio.cgm.feature.dnd

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.cgm.common.dnd.SettingsDestination
import com.meldalio.cgm.common.dnd.navigation.DndOverrideStateArgs
import com.meldalio.cgm.common.dnd.navigation.SettingsDestinationProvider
import com.meldalio.cgm.common.dnd.tracking.Track

class DndWarningCoordinator(
    private val settingsDestinationProvider: SettingsDestinationProvider,
) : Coordinator<DndWarningEmptyArgs>() {
    override fun onStart() {
        goToDndWarning()
    }

    private fun goToDndWarning() {
        with(navigator) {
            val currentLocation = this.location
            // Navigation only happens while the current location is ACTIVE. In any other state
            // onStart does nothing and the warning is never shown.
            if (currentLocation.state == Location.State.ACTIVE) {
                // The same futureLocation is handed to goToInternal and captured by the dismiss
                // callback. Dismissing the warning therefore finishes exactly the location this
                // call created.
                val futureLocation = AssumableFutureLocation()
                goToInternal(
                    destination = DndWarningScreen,
                    futureLocation = futureLocation,
                    args = DndOverrideStateArgs(
                        openSettings = ::openSettings,
                        onDismissDndWarning = { futureLocation.finishLocation() }
                    ),
                )
            }
        }
    }

    /**
     * Passed to the screen as a function reference in DndOverrideStateArgs, so the screen's
     * settings request runs here.
     */
    internal fun openSettings(settingsDestination: SettingsDestination) {
        val destination = settingsDestinationProvider.getDestination(settingsDestination)
        navigator.goTo(destination)
        // Tracking runs after goTo returns. If navigation throws, no settings-opened event is
        // recorded.
        trackOpenedSettings(settingsDestination)
    }

    private fun trackOpenedSettings(settingsDestination: SettingsDestination) {
        // Each SettingsDestination value maps to its own Track.DndOverride event, so the dedicated
        // Do Not Disturb permission page and the general system settings page are counted
        // separately.
        when (settingsDestination) {
            SettingsDestination.DND_PERMISSION_SETTINGS -> Track.DndOverride.warningDndSettingsOpened()
            SettingsDestination.SYSTEM_SETTINGS -> Track.DndOverride.warningOsSettingsOpened()
        }
    }
}
