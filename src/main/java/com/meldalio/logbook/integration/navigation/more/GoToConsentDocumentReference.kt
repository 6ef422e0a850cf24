/*
 * Exposes the held coordinator's goToConsentDocument call as a one-argument function; each invoke
 * passes the given ConsentDocumentUrl through unchanged to the coordinator.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import kotlin.Function1
import kotlin.Unit

private class GoToConsentDocumentReference(
    private val moreBottomNavigationRootCoordinator: MoreBottomNavigationRootCoordinator,
) : Function1<ConsentDocumentUrl, Unit> {

    override fun invoke(consentDocumentUrl: ConsentDocumentUrl) {
        moreBottomNavigationRootCoordinator.goToConsentDocument(consentDocumentUrl)
    }
}
