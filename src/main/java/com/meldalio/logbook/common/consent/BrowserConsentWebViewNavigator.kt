/*
 * Opens consent material in the in-app browser. Plain documents and their summaries need a URL
 * from the consent management service first, while V3 documents and bare URLs already carry one
 * and go straight to the browser.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.consent.model.ConsentDocumentV3
import com.meldalio.logbook.common.web.BrowserNavigator
import javax.inject.Inject

class BrowserConsentWebViewNavigator @Inject constructor(
    private val consentManagementService: ConsentManagementService,
    private val browserNavigator: BrowserNavigator
) : ConsentWebViewNavigator {

    override fun showDocument(consentDocument: ConsentDocument) {
        browserNavigator.goToInAppBrowser(
            consentManagementService.getDocumentUrl(consentDocument).value
        )
    }

    override fun showDocument(consentDocument: ConsentDocumentV3) {
        browserNavigator.goToInAppBrowser(consentDocument.url.value)
    }

    override fun showDocumentFromUrl(url: ConsentDocumentUrl) {
        browserNavigator.goToInAppBrowser(url.value)
    }

    /**
     * Asks the service for the summary URL, not the document URL used by showDocument.
     */
    override fun showSummary(consentDocument: ConsentDocument) {
        browserNavigator.goToInAppBrowser(
            consentManagementService.getDocumentSummaryUrl(consentDocument).value
        )
    }
}
