/*
 * Parameterless link to consent management, at path /consents.
 */
package com.meldalio.logbook.common.deeplink

object ConsentManagementDeepLink : DeepLink() {
    override val fullPath = "/consents"
    override val trackingEventName = "Consent Management"
}
