/*
 * Drives the expanded dark theme warning flow: on start it records an appearance event and, if its
 * navigator's location is active, pushes the warning screen with back presses swallowed.
 * Confirming that dark mode is not in use rechecks whether the warning should show, calls the
 * caller's callback and finishes this coordinator. Going to settings opens the display settings
 * page on low-RAM (Go edition) devices or the dark mode settings page otherwise, rechecking the
 * warning condition when that activity returns a result.
 */
package com.meldalio.warning.expandeddarkmode

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.warning.expandeddarkmode.settings.DarkModeSystemSettingsDestination
import com.meldalio.warning.expandeddarkmode.settings.DarkModeSystemSettingsDestinationArgs
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestination
import com.meldalio.warning.expandeddarkmode.settings.DisplaySystemSettingsDestinationArgs
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningScreen

class ExpandedDarkModeWarningCoordinator internal constructor(
    private val shouldShowExpandedDarkModeWarning: ShouldShowExpandedDarkModeWarningUseCase,
    private val isAndroidGoDevice: IsAndroidGoDeviceUseCase
) : Coordinator<ExpandedDarkModeWarningCoordinator.Args>() {

    override fun onStart() {
        ExpandedDarkModeTrack.screenAppeared()
        val navigator = navigator
        val screen = ExpandedDarkModeWarningScreen
        // Nothing is pushed unless this coordinator's location is active; the appearance event
        // above is still recorded in that case.
        if (navigator.location.state != Location.State.ACTIVE) return

        val screenLocation = AssumableFutureLocation()

        screenLocation.onBack {
            // back press is ignored
        }

        navigator.goToInternal(
            screen,
            screenLocation,
            ExpandedDarkModeWarningScreen.Args(
                onConfirmNotInUse = {
                    shouldShowExpandedDarkModeWarning.triggerRecheck()
                    // pass through to the Coordinator caller
                    args.onConfirmedNotInUse()
                    // finish this coordinator
                    location.finish()
                },
                onGoToSettings = {
                    if (isAndroidGoDevice.invoke()) {
                        // Android (Go Edition) devices are sent to the display settings page
                        val settingsNavigator = navigator
                        // The active state is checked again at press time rather than reusing the
                        // start-time check; the settings activity's result triggers a recheck of
                        // whether the warning should show.
                        if (settingsNavigator.location.state == Location.State.ACTIVE) {
                            settingsNavigator.goToInternal(
                                DisplaySystemSettingsDestination,
                                AssumableFutureLocation(),
                                DisplaySystemSettingsDestinationArgs(onActivityResult = {
                                    shouldShowExpandedDarkModeWarning.triggerRecheck()
                                })
                            )
                        }
                    } else {
                        // Same guarded navigation as the Go branch, but targeting the dark mode
                        // settings page.
                        val settingsNavigator = navigator
                        if (settingsNavigator.location.state == Location.State.ACTIVE) {
                            settingsNavigator.goToInternal(
                                DarkModeSystemSettingsDestination,
                                AssumableFutureLocation(),
                                DarkModeSystemSettingsDestinationArgs(onActivityResult = {
                                    shouldShowExpandedDarkModeWarning.triggerRecheck()
                                })
                            )
                        }
                    }
                }
            )
        )
    }

    /**
     * Caller-supplied arguments; onConfirmedNotInUse runs after the recheck and before this
     * coordinator finishes.
     */
    data class Args(
        val onConfirmedNotInUse: () -> Unit
    ) : DestinationArgs
}
