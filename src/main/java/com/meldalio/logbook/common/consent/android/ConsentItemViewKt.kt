/*
 * Fills a consent row from a document: it sets the formatted text and the checked state, and makes
 * taps on the text report that same document to the caller.
 */
@file:JvmName("ConsentItemViewKt")

package com.meldalio.logbook.common.consent.android

import com.meldalio.logbook.common.consent.model.ConsentDocument

fun ConsentItemView.initialize(
    consentDocument: ConsentDocument,
    addOptionalPrefix: Boolean = false,
    accepted: Boolean = false,
    onAcceptanceTextClick: (ConsentDocument) -> Unit
) {
    acceptanceText = consentDocument.formatAcceptanceStatement(context, addOptionalPrefix)
    isAccepted = accepted
    onAcceptanceTextClick {
        onAcceptanceTextClick(consentDocument)
    }
}
