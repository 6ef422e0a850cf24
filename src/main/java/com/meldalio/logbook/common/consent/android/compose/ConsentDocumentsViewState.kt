/*
 * Holds what the consent-documents view renders: required and optional documents, ids accepted so
 * far, whether input is enabled and whether to flag unaccepted required documents; by default
 * there are no optional documents, input is enabled and the flag is hidden.
 */
package com.meldalio.logbook.common.consent.android.compose

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId

data class ConsentDocumentsViewState(
    val requiredConsentDocuments: List<ConsentDocument>,
    val acceptedConsentDocumentIds: List<ConsentDocumentId>,
    val optionalConsentDocuments: List<ConsentDocument> = emptyList(),
    val isEnabled: Boolean = true,
    val displayRequiredConsentsNotAccepted: Boolean = false,
)
