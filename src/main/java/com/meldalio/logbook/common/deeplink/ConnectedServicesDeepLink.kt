/*
 * Parameterless link to the connected services overview at /connectedservices.
 */
package com.meldalio.logbook.common.deeplink

object ConnectedServicesDeepLink : DeepLink() {
    override val fullPath = "/connectedservices"
    override val trackingEventName = "Connected Services List Overview"
}
