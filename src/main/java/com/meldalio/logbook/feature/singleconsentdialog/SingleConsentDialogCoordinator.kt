/*
 * Runs the single consent dialog flow. On start it opens the dialog fragment and passes the
 * caller's arguments through unchanged. It also adds a handler that the dialog calls to open a
 * consent document in the browser destination.
 */
package com.meldalio.logbook.feature.singleconsentdialog

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.web.BrowserDestinationArgs

internal class SingleConsentDialogCoordinator(
    private val browserDestination: Destination<BrowserDestinationArgs>,
) : Coordinator<SingleConsentDialogArgs>() {
    override fun onStart() {
        navigator.goToInternal(
            destination = SingleConsentDialogFragment,
            futureLocation = AssumableFutureLocation(),
            args = SingleConsentDialogFragment.Args(
                consentPurpose = args.consentPurpose,
                successMessageId = args.successMessageId,
                onConsentAccepted = args.onConsentAccepted,
                onClosed = args.onClosed,
                onShowConsentDocument = ::goToConsentDocument,
            ),
        )
    }

    private fun goToConsentDocument(consentDocumentUrl: ConsentDocumentUrl) {
        // Copies the navigator into a local, so the state check and the navigation below use the
        // same instance.
        val navigator = navigator
        // A document request that arrives while this location is in any state other than ACTIVE is
        // ignored, rather than pushing the browser on top of it.
        if (navigator.location.state != Location.State.ACTIVE) {
            return
        }

        navigator.goToInternal(
            destination = browserDestination,
            futureLocation = AssumableFutureLocation(),
            args = BrowserDestinationArgs(url = consentDocumentUrl.value),
        )
    }
}
