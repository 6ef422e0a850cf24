/*
 * Starts the pump hub screen by navigating internally to its fragment, passing on the caller's
 * three callbacks and adding a learn-more action that opens the discontinuation article.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.resources.tools.ResourceProvider

internal class PumpHubCoordinator(
    private val resourceProvider: ResourceProvider
) : Coordinator<PumpHubArgs>() {

    /**
     * The locale is read when this runs, so the URL language is the one current at tap time.
     */
    fun openDiscontinuationUrl() =
        navigator.goTo(urlDestination(resourceProvider.locale.language))

    private fun pumpHub() = navigator.goToInternal(
        destination = PumpHubFragment,
        futureLocation = AssumableFutureLocation(),
        args = PumpHubFragment.Args(
            onDeliverBolus = args.onDeliverBolus,
            onCancelBolusDelivery = args.onCancelBolus,
            onClose = args.onClose,
            onLearnMore = ::openDiscontinuationUrl
        ),
    )

    override fun onStart() { pumpHub() }
}
