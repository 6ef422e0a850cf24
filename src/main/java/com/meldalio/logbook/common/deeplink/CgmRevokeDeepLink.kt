/*
 * Names the link shown when CGM is revoked, by fixed path.
 */
package com.meldalio.logbook.common.deeplink

data object CgmRevokeDeepLink : DeepLink() {
    override val fullPath = "/cgm-revoke"
    override val trackingEventName = "CGM disabled error message"
}
