/*
 * Shows consent material to the user from the older document model, the V3 model or a bare URL,
 * plus a summary view for the older model.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.consent.model.ConsentDocumentV3

interface ConsentWebViewNavigator {
    fun showDocument(consentDocument: ConsentDocument)
    fun showDocument(consentDocument: ConsentDocumentV3)
    fun showDocumentFromUrl(url: ConsentDocumentUrl)
    fun showSummary(consentDocument: ConsentDocument)
}
