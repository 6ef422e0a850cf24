package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotOnboardingComposeInjector
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings.AirshotSettingsScreen

/**
 * Restates the single inherited entry point with its type unchanged.
 */
interface AirshotOnboardingComposeComponent : AirshotOnboardingComposeInjector {

    override fun airshotSettings(): AirshotSettingsScreen
}
