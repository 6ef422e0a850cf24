/*
 * Names the CGM patterns main screen link by a fixed path.
 */
package com.meldalio.logbook.common.deeplink

data object CgmPatternsDeepLink : DeepLink() {
    override val fullPath = "/patterns"
    override val trackingEventName = "CGM patterns main screen"
}
