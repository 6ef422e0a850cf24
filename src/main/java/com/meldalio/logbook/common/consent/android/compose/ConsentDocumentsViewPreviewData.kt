/*
 * Holds fixed sample documents and a view state used to preview the consent documents list.
 */
package com.meldalio.logbook.common.consent.android.compose

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentType

internal object ConsentDocumentsViewPreviewData {
    /**
     * The statement wraps the words to highlight in double underscores, and the explanation is
     * left empty.
     */
    val consentDocument1 = ConsentDocument(
        type = ConsentDocumentType("ALPHA_TOS"),
        version = 1,
        title = "test",
        acceptanceStatement = "I accept the __Terms of Service - Test User__",
        explanation = "",
    )
    val consentDocument2 = ConsentDocument(
        type = ConsentDocumentType("PRIVACY_POLICY"),
        version = 1,
        title = "Privacy Notice",
        acceptanceStatement = "We care about your privacy, so we have updated our __privacy notice__. ",
        explanation = "",
    )
    /**
     * This is the only sample with a non-empty explanation, and it is used as the optional
     * document.
     */
    val consentDocument3 = ConsentDocument(
        type = ConsentDocumentType("SOMETHING_ELSE"),
        version = 1,
        title = "Something else",
        acceptanceStatement = "I accept the __Other Terms__",
        explanation = "We care about your privacy, so we have updated our privacy notice. This will make your data even safer.",
    )

    /**
     * The states are mixed: the first required document is accepted, while the second required
     * document and the optional one are not, so both checked and unchecked rows appear.
     */
    val PreviewState = ConsentDocumentsViewState(
        requiredConsentDocuments = listOf(consentDocument1, consentDocument2),
        acceptedConsentDocumentIds = listOf(consentDocument1.id),
        optionalConsentDocuments = listOf(consentDocument3)
    )
}
