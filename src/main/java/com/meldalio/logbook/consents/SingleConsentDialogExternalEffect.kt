/*
 * Closed set of effects that a `when` can match exhaustively: show a given consent document, or
 * signal one of two error forms.
 */
package com.meldalio.logbook.consents

import com.meldalio.logbook.common.consent.model.ConsentDocument

sealed class SingleConsentDialogExternalEffect {

    /**
     * Only case carrying data, and the only one with value equality.
     */
    data class ShowConsentDocument(val consentDocument: ConsentDocument) : SingleConsentDialogExternalEffect()

    class ErrorDialog() : SingleConsentDialogExternalEffect()

    class ErrorHint() : SingleConsentDialogExternalEffect()
}
