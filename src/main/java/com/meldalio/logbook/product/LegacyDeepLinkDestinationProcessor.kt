/*
 * Resolves a legacy deep link URL through the deep link coordinator and navigates to it from the
 * host activity as a stacked location. onStartExecute installs a listener so that outside finish
 * calls are only logged. onExecuteOnHost activates the location, then matches and navigates in a
 * coroutine on the location's active scope under a five-second timeout. Each outcome reaches the
 * args' success or error callback, and the location finishes itself afterwards on every path.
 */
package com.meldalio.logbook.product

import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.meldalio.architecture.navigation.android.destination.AndroidDestinationProcessor
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.debug.NavigationLog
import com.meldalio.architecture.navigation.internal.destination.LocationMode
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.deeplinks.api.DeepLinkCoordinator
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.threeten.bp.Duration

internal class LegacyDeepLinkDestinationProcessor(
    private val deepLinkCoordinator: DeepLinkCoordinator<Activity>,
) : AndroidDestinationProcessor<LegacyDeepLinkDestinationArgs>() {
    override val locationMode = LocationMode.STACKED

    override fun getDebugName(args: LegacyDeepLinkDestinationArgs) =
        "LegacyDeepLink(${args.legacyDeepLink.url})"

    override fun onStartExecute(params: ExecutionParams<LegacyDeepLinkDestinationArgs>) {
        // The location cannot be finished from outside; such attempts are only logged
        params.targetLocation.setFinishCalledListener {
            NavigationLog.navLog(this@LegacyDeepLinkDestinationProcessor, NavigationLog.Event.LOCATION_NOT_FINISHABLE, it)
        }
    }

    override fun onExecuteOnHost(
        params: ExecutionParams<LegacyDeepLinkDestinationArgs>,
        host: NavigationHost,
    ) {
        val args = params.args
        val targetLocation = params.targetLocation
        targetLocation.setActive()

        // If the location is already finishing, finish it without handling the deep link.
        if (targetLocation.state == Location.State.FINISHING) {
            targetLocation.setFinished()
            return
        }

        targetLocation.getActiveScope().launch {
            try {
                withTimeout(MATCH_AND_NAVIGATE_TIMEOUT.toMillis()) {
                    val url = args.legacyDeepLink.url
                    // Any exception thrown by match becomes ErrorOnMatch, with the original
                    // exception as its cause. A null match result becomes DidNotMatch instead.
                    val deepLink = runCatching {
                        deepLinkCoordinator.match(url)
                    }.onFailure {
                        throw LegacyDeepLinkNavigationError.ErrorOnMatch(it, url)
                    }.getOrNull() ?: throw LegacyDeepLinkNavigationError.DidNotMatch(url)

                    // A false result means no navigator accepted the matched link, so it is
                    // reported as NoCorrespondingNavigator.
                    val isSuccessfullyNavigated = deepLinkCoordinator.navigate(host.activity, deepLink)
                    if (!isSuccessfullyNavigated) {
                        throw LegacyDeepLinkNavigationError.NoCorrespondingNavigator(url)
                    }
                    args.onDeepLinkNavigationSuccess()
                }
            } catch (timeoutException: TimeoutCancellationException) {
                // Hitting the timeout cancels the block, and the resulting exception is turned
                // into TimedOut for the caller.
                args.onDeepLinkNavigationError(LegacyDeepLinkNavigationError.TimedOut(args.legacyDeepLink.url))
            } catch (navigationError: LegacyDeepLinkNavigationError) {
                args.onDeepLinkNavigationError(navigationError)
            } finally {
                // Finishing in finally covers success, reported errors and any other exception
                // alike.
                targetLocation.setFinished()
            }
        }
    }

    companion object {
        /**
         * Covers match and navigate together, so a match taking 3 seconds leaves 2 seconds for
         * navigation.
         */
        @VisibleForTesting
        internal val MATCH_AND_NAVIGATE_TIMEOUT = Duration.ofSeconds(5)
    }
}
