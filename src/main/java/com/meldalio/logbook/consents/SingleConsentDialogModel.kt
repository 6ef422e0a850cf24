/*
 * Lists the states the single-consent dialog can be in: idle, loading, showing one consent
 * document, or showing a snackbar message.
 */
package com.meldalio.logbook.consents

import com.meldalio.logbook.common.consent.model.ConsentDocument

sealed class SingleConsentDialogModel {
    object Initial : SingleConsentDialogModel()
    data class ShowDialog(
        val document: ConsentDocument,
    ) : SingleConsentDialogModel()

    object Loading : SingleConsentDialogModel()
    data class ShowSnackbar(
        val message: String,
    ) : SingleConsentDialogModel()
}
