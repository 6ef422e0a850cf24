/*
 * Declares the contract for filling the injected fields of an AreAirshotsMarkedCard instance.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di

import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.AreAirshotsMarkedCard

interface AirshotOnboardingCardInjector {
    fun inject(areAirshotsMarkedCard: AreAirshotsMarkedCard)
}
