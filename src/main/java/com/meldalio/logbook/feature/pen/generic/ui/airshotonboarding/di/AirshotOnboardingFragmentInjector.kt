package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di

import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.HowToSwitchAirshotsFragment

/**
 * Injection entry point for the airshot onboarding fragment.
 */
interface AirshotOnboardingFragmentInjector {
    fun inject(view: HowToSwitchAirshotsFragment)
}
