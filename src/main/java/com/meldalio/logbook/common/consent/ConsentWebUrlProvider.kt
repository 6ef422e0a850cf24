/*
 * Builds web URLs for consent documents from the selected backend's base URL plus a path made of
 * the type and version. The summary URL adds /summary.html when the document provides a summary.
 * Otherwise it falls back to the full document URL, which adds .html to the same path.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.network.factory.BackendStore

class ConsentWebUrlProvider(
    private val backendStore: BackendStore,
) {

    private fun getDocumentBaseUrl(consentDocument: ConsentDocument): String {
        val baseUrl = backendStore.selectedBackend.meldaLioConfiguration.getBaseUrl()
        return baseUrl +
                "/v2/users/me/consent/documents/${consentDocument.type}/${consentDocument.version}"
    }

    fun documentSummaryUrl(consentDocument: ConsentDocument): ConsentDocumentUrl {
        if (consentDocument.providesSummary) {
            return ConsentDocumentUrl(
                value = "${getDocumentBaseUrl(consentDocument)}/summary.html"
            )
        }

        return documentUrl(consentDocument)
    }

    /**
     * For example, type T and version 2 give .../documents/T/2.html here, or
     * .../documents/T/2/summary.html from documentSummaryUrl.
     */
    fun documentUrl(consentDocument: ConsentDocument): ConsentDocumentUrl {
        return ConsentDocumentUrl(
            value = "${getDocumentBaseUrl(consentDocument)}.html"
        )
    }
}
