/*
 * Parameterless link to path /improvementconsent, tracked as Improvement Consent.
 */
package com.meldalio.logbook.common.deeplink

data object ImprovementConsentDeepLink : DeepLink() {
    override val fullPath = "/improvementconsent"
    override val trackingEventName = "Improvement Consent"
}
