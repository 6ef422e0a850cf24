/*
 * Contract for starting the improvement consent flow with accepted and failure callbacks.
 */
package com.meldalio.logbook.feature.improvementconsent

interface ImprovementConsentNavigator {
    fun showImprovementConsent(
        onAccepted: () -> Unit,
        onFailure: () -> Unit,
    )
}
