/*
 * Declares how an injector hands out the airshot settings screen instance.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings

interface AirshotOnboardingComposeInjector {
    fun airshotSettings(): AirshotSettingsScreen
}
