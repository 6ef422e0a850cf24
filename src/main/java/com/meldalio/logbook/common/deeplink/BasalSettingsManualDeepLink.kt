/*
 * Names the basal settings manual link by a fixed path.
 */
package com.meldalio.logbook.common.deeplink

object BasalSettingsManualDeepLink : DeepLink() {
    override val fullPath = "/basalsettingsmanual"
    override val trackingEventName = "Basal Settings Manual"
}
