/*
 * Opens the launch screen as soon as the coordinator starts. It passes on the caller's backend and
 * authentication callbacks unchanged and adds its own support handler. That handler opens a
 * support page in a browser destination. Its success and error callbacks both reopen the launch
 * screen, so leaving the browser by either path returns to launch.
 */
package com.meldalio.logbook.feature.launch

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.attribute.StatusBarColor
import com.meldalio.architecture.navigation.location.attribute.statusBarColor
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class LaunchCoordinator @Inject constructor(
    private val browserDestination: Destination<BrowserDestinationArgs>,
    private val resourceProvider: ResourceProvider,
) : Coordinator<LaunchArgs>() {

    override fun onStart() {
        goToLaunch()
    }

    private fun goToLaunch() {
        navigator.goTo(
            destination = LaunchFragment,
            arguments = LaunchFragment.Args(
                specificBackendForProbing = args.specificBackendForProbing,
                onAuthenticated = args.onAuthenticated,
                onInvalidatedAuthentication = args.onInvalidatedAuthentication,
                onUnauthenticated = args.onUnauthenticated,
                onContactSupport = ::goToContactSupport,
            ),
        ) {
            // Set in the trailing lambda, so it applies only to this navigation to the launch
            // screen.
            statusBarColor = StatusBarColor(R.color.mylight)
        }
    }

    private fun goToContactSupport() {
        // Read from resources and formatted into the support URL string, so the page address
        // carries this language value.
        val language = resourceProvider.getString(R.string.languageISO)
        navigator.goTo(
            browserDestination,
            BrowserDestinationArgs(
                url = resourceProvider.getString(R.string.support_url, language),
                onSuccess = ::goToLaunch,
                onError = ::goToLaunch,
            )
        )
    }
}
