/*
 * Supplies Compose previews with five consent-document view states: a shared PreviewState, then
 * four states built from the same two required documents that vary the optional documents, which
 * ids are accepted, whether input is enabled, and whether the not-accepted warning is shown.
 */
package com.meldalio.logbook.common.consent.android.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class ConsentDocumentsViewPreviewParameterProvider : PreviewParameterProvider<ConsentDocumentsViewState> {

    /**
     * Built once when the provider is constructed; the list is wrapped as a sequence because
     * PreviewParameterProvider exposes its values that way, and each element renders as its own
     * preview.
     */
    override val values: Sequence<ConsentDocumentsViewState> =
        with(ConsentDocumentsViewPreviewData) {
            // with brings PreviewState and consentDocument1 to consentDocument3 into scope. The
            // fourth state accepts consentDocument3's id next to a required id, so an accepted
            // optional document is covered; the fifth shows a disabled list with the warning off.
            listOf(
                PreviewState,
                ConsentDocumentsViewState(
                    requiredConsentDocuments = listOf(consentDocument1, consentDocument2),
                    acceptedConsentDocumentIds = listOf(),
                ),
                ConsentDocumentsViewState(
                    requiredConsentDocuments = listOf(consentDocument1, consentDocument2),
                    acceptedConsentDocumentIds = listOf(),
                    optionalConsentDocuments = listOf(consentDocument3),
                    isEnabled = true,
                    displayRequiredConsentsNotAccepted = true,
                ),
                ConsentDocumentsViewState(
                    requiredConsentDocuments = listOf(consentDocument1, consentDocument2),
                    acceptedConsentDocumentIds = listOf(consentDocument1.id, consentDocument3.id),
                    optionalConsentDocuments = listOf(consentDocument3),
                    isEnabled = true,
                    displayRequiredConsentsNotAccepted = true,
                ),
                ConsentDocumentsViewState(
                    requiredConsentDocuments = listOf(consentDocument1, consentDocument2),
                    acceptedConsentDocumentIds = listOf(consentDocument1.id),
                    optionalConsentDocuments = listOf(consentDocument3),
                    isEnabled = false,
                    displayRequiredConsentsNotAccepted = false,
                ),
            ).asSequence()
        }
}
