/*
 * Declares the contract that a dependency graph implements to fill the injected fields of an
 * AirshotOnboardingActivity.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di

import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AirshotOnboardingActivity

interface AirshotOnboardingActivityInjector {
    fun inject(airshotOnboardingActivity: AirshotOnboardingActivity)
}
