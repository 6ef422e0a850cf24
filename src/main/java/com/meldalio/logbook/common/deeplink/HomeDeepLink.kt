/*
 * Parameterless link to path /home, tracked as Home.
 */
package com.meldalio.logbook.common.deeplink

object HomeDeepLink : DeepLink() {
    override val fullPath = "/home"
    override val trackingEventName = "Home"
}
