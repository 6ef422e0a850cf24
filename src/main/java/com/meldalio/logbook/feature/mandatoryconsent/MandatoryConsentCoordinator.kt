/*
 * Runs the mandatory-consent flow. On start it shows MandatoryConsentFragment, handing it the
 * accept and logout callbacks from its own args plus goToConsentDocument for opening documents.
 * Opening a document shows the browser destination with the document's URL. Whether the browser is
 * closed or none is installed, the flow navigates back to the consent fragment.
 */
package com.meldalio.logbook.feature.mandatoryconsent

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.web.BrowserDestinationArgs

class MandatoryConsentCoordinator(
    private val browserDestination: Destination<BrowserDestinationArgs>
) : Coordinator<MandatoryConsentArgs>() {

    private fun goToConsentDocument(consentDocumentUrl: ConsentDocumentUrl) {
        // Each navigation gets a new AssumableFutureLocation, the same way
        // goToMandatoryConsentFragment navigates.
        navigator.goToInternal(
            browserDestination,
            AssumableFutureLocation(),
            BrowserDestinationArgs(
                url = consentDocumentUrl.value,
                onBrowserClosed = { goToMandatoryConsentFragment() },
                onNoBrowserInstalled = { goToMandatoryConsentFragment() }
            )
        )
    }

    fun goToMandatoryConsentFragment() {
        navigator.goToInternal(
            MandatoryConsentFragment,
            AssumableFutureLocation(),
            MandatoryConsentFragment.Args(
                args.onConsentsAccepted,
                ::goToConsentDocument,
                args.onLogout
            )
        )
    }

    override fun onStart() {
        goToMandatoryConsentFragment()
    }
}
