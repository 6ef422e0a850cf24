/*
 * Routes a support request either to the help-center screen or to the write-support activity,
 * chosen by args.type and the current connectivity state. onStart picks the route. WriteSupport
 * opens AskSupportActivity directly, and this coordinator's location finishes when that activity
 * finishes. HelpCenter shows SupportFragment only while the device is connected; otherwise it
 * falls back to the same write-support path, with the same finishing behaviour. Inside the help
 * center, the support button opens write-support on top without finishing anything.
 */
package com.meldalio.logbook.feature.feedback

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity
import com.meldalio.logbook.feature.feedback.ui.SupportFragment
import com.meldalio.logbook.feature.feedback.ui.SupportFragmentArgs
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration

class SupportCoordinator(
    private val connectivityStateProvider: ConnectivityStateProvider,
) : Coordinator<SupportArgs>() {

    /**
     * Builds a location with forward and backward animations and a visible toolbar whose back icon
     * runs args.onBack.
     */
    private fun goToHelpCenter() {
        val location = AssumableFutureLocation()
        location.enterAnimation = Animation.FORWARD
        location.exitAnimation = Animation.BACKWARD
        location.toolbarConfiguration = ToolbarConfiguration.Visible(
            ToolbarData(
                R.string.sideMenuItemSupport,
                navigationIcon = ToolbarData.NavigationIcon.Back(),
            ),
            onToolbarNavigationIconClick = args.onBack,
        )
        // The support-button lambda discards the Location returned by goToWriteSupport, so closing
        // that activity returns the user to the help center.
        navigator.goToInternal(
            SupportFragment,
            location,
            SupportFragmentArgs(
                onSupportButtonAction = { goToWriteSupport() }
            )
        )
    }

    private fun goToWriteSupport(): Location =
        navigator.goToInternal(
            AskSupportActivity,
            AssumableFutureLocation(),
            EmptyDestinationArgs
        )

    private fun tryToGoToHelpCenter() {
        // Connectivity is read once, at navigation time, so a later change in connection does not
        // reroute the user.
        if (connectivityStateProvider.connectivityState.value.isConnected) {
            goToHelpCenter()
        } else {
            // Finishing this location once write-support ends closes the whole flow instead of
            // leaving this coordinator's location open.
            goToWriteSupport().addOnFinishedListener {
                location.finish()
            }
        }
    }

    override fun onStart() {
        when (args.type) {
            SupportArgs.Type.HelpCenter -> tryToGoToHelpCenter()
            SupportArgs.Type.WriteSupport -> goToWriteSupport().addOnFinishedListener {
                location.finish()
            }
        }
    }
}
