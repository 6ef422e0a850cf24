/*
 * Picks the first screen of the product flow and reroutes on later intents, choosing among
 * installation failure, the main screen, a deep link and the intro. onStart passes the launch args
 * to goToInitialScreen, while onNewIntent runs the same first four checks but does nothing when
 * none match. Every route goes through navigator.goToInternal with an AssumableFutureLocation. The
 * deep-link, intro and main routes call back into each other through lambdas, so a deep link can
 * end on main, on intro or on a fresh initial-screen pass.
 */
package com.meldalio.logbook.product

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.finishChildren
import com.meldalio.logbook.common.deeplink.DeepLinkTrack
import com.meldalio.logbook.common.play.store.PlayStoreDestination
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.installationfailed.InstallationFailedFragment
import com.meldalio.logbook.feature.intro.IntroArgs
import com.meldalio.logbook.feature.intro.IntroCoordinator
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenService
import com.meldalio.logbook.integration.navigation.MainArgs
import com.meldalio.logbook.product.deeplink.DeepLinkArgs
import com.meldalio.logbook.product.deeplink.DeepLinkCoordinator
import com.meldalio.logbook.product.deeplink.ParsedDeepLink
import com.meldalio.logbook.product.di.userscope.bridge.MainCoordinatorDestination
import com.meldalio.logbook.product.service.RealmInitializer

class LogbookProductCoordinator(
    private val intro: CoordinatorDestination<IntroCoordinator, IntroArgs>,
    private val deepLinkCoordinator: CoordinatorDestination<DeepLinkCoordinator, DeepLinkArgs>,
    private val main: MainCoordinatorDestination,
    private val userSessionProvider: UserSessionProvider,
    private val blockingScreenService: BlockingScreenService,
) : Coordinator<LogbookProductArgs>() {

    /**
     * A getter, so every check sees the session as it is at that moment rather than when the
     * coordinator was built.
     */
    private val currentUserSession get() = userSessionProvider.userSession.value

    /**
     * Also a getter; while the initializer reports not initialized, this outranks every other
     * route in both entry points.
     */
    private val installationFailed get() = !RealmInitializer.isInitialized

    private fun goToDeepLink(deepLink: ParsedDeepLink) {
        // Stops the blocking screen and closes existing children before the deep-link flow takes
        // over; goToMain starts the blocking screen again if the link leads there.
        blockingScreenService.stop()
        location.finishChildren()

        DeepLinkTrack.trackDeepLink(deepLink.originalUrl, deepLink.link.trackingEventName)
        // The callbacks let the deep-link flow finish by rerunning goToInitialScreen with all
        // defaults, opening main with the resolved link, or opening intro with it.
        navigator.goToInternal(
            deepLinkCoordinator,
            AssumableFutureLocation(),
            DeepLinkArgs(
                deepLink = deepLink.link,
                onGoToInitialAppScreen = { goToInitialScreen() },
                onGoToMain = { deepLinkL -> goToMain(mainArgs = MainArgs.MainDeepLink(deepLinkL)) },
                onGoToIntro = { deepLinkL -> goToIntro(introDeepLink = deepLinkL) },
            ),
        )
    }

    private fun goToInitialScreen(deepLink: ParsedDeepLink? = null, requestNearbyDevicesPermission: Boolean = false, showManualTimeWarning: Boolean = false) {
        // The first true branch wins. Example: an authenticated user with a deep link and
        // requestNearbyDevicesPermission set gets main with the permission request, and the deep
        // link is dropped.
        when {
            installationFailed -> {
                goToInstallationFailed()
            }

            // Both flag branches test isAuthenticated, while the fallbacks below test concrete
            // session types.
            requestNearbyDevicesPermission && currentUserSession.isAuthenticated -> {
                goToMain(MainArgs.RequestNearbyDevicesPermission)
            }

            showManualTimeWarning && currentUserSession.isAuthenticated -> {
                goToMain(MainArgs.ShowManualTimeWarning)
            }

            deepLink != null -> {
                goToDeepLink(deepLink)
            }

            // Reached only when no deep link is given and neither flag applies to an authenticated
            // session.
            currentUserSession is UserSession.Authenticated -> {
                goToMain(MainArgs.Home)
            }

            // An invalidated session still lands on main, like an authenticated one; any other
            // session goes to intro.
            currentUserSession is UserSession.InvalidatedAuthentication -> {
                goToMain(MainArgs.Home)
            }

            else -> {
                goToIntro()
            }
        }
    }

    private fun goToInstallationFailed() {
        navigator.goToInternal(
            InstallationFailedFragment,
            AssumableFutureLocation(),
            InstallationFailedFragment.Args { navigator.goTo(PlayStoreDestination) },
        )
    }

    private fun goToIntro(introDeepLink: IntroArgs.DeepLink? = null) {
        navigator.goToInternal(
            intro,
            AssumableFutureLocation(),
            IntroArgs(
                deepLink = introDeepLink,
                onAuthenticated = { goToMain(MainArgs.Home) },
            ),
        )
    }

    private fun goToMain(mainArgs: MainArgs) {
        // Children are closed and the blocking screen started before the state check, so both
        // happen even when navigation is then skipped.
        location.finishChildren()
        blockingScreenService.start()

        val fragmentDestination = main.invoke()
        // Only navigate while the current location is active
        if (navigator.location.state != Location.State.ACTIVE) {
            return
        }
        navigator.goToInternal(
            fragmentDestination,
            AssumableFutureLocation(),
            mainArgs,
        )
    }

    /**
     * Uses the same priority as goToInitialScreen without the session fallbacks, so with no flag
     * applying and a null link the current screen stays as it is.
     */
    fun onNewIntent(deepLink: ParsedDeepLink?, requestNearbyDevicesPermission: Boolean = false, showManualTimeWarning: Boolean = false) {
        when {
            installationFailed -> {
                goToInstallationFailed()
            }

            requestNearbyDevicesPermission && currentUserSession.isAuthenticated -> {
                goToMain(MainArgs.RequestNearbyDevicesPermission)
            }

            showManualTimeWarning && currentUserSession.isAuthenticated -> {
                goToMain(MainArgs.ShowManualTimeWarning)
            }

            deepLink != null -> {
                goToDeepLink(deepLink)
            }
        }
    }

    override fun onStart() {
        // Launch args are used once here; later intents arrive through onNewIntent.
        goToInitialScreen(args.deepLink, args.requestNearbyDevicesPermission, args.showManualTimeWarning)
    }
}
