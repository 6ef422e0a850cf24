/*
 * Starts the welcome flow: when it starts, the coordinator opens the welcome page and passes it
 * callbacks for opening the about sheet and the authentication-setup sheet.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.welcome

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation

class WelcomePageCoordinator: Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()
        openWelcomePage()
    }

    private fun openWelcomePage(): Location {
        // The welcome page enters with the same animation as this coordinator's location
        val newLocation = AssumableFutureLocation()
        newLocation.enterAnimation = location.enterAnimation
        // The page receives method references instead of a navigator, so only this coordinator
        // decides how each sheet is opened.
        return navigator.goToInternal(WelcomePageFragment, newLocation, WelcomePageFragment.Args(
            this::goToAboutSheet,
            this::goToSetupAuth
        ))
    }

    /**
     * Args is a data object, so each call passes the same single instance.
     */
    fun goToAboutSheet() = navigator.goTo(WelcomePageAboutSheetFragment, WelcomePageAboutSheetFragment.Args)

    fun goToSetupAuth() = navigator.goTo(SetupAuthenticationSheetFragment)
}
