/*
 * Names the Airshot onboarding link by a fixed path.
 */
package com.meldalio.logbook.common.deeplink

object AirshotOnboardingDeepLink : DeepLink() {
    override val fullPath = "/airshotonboarding"
    override val trackingEventName = "Airshot Onboarding"
}
