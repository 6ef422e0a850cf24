/*
 * Lists the three airshot onboarding fragments that a dependency-injection component can fill
 * through overloads of inject.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.di

import com.meldalio.logbook.feature.pen.generic.ui.airshotmanuallymarked.AirshotsCanAlwaysBeManuallyMarkedFragment
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.HowToSwitchAirshotsFragment
import com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.WhyAirshotMarkingIsNeededFragment

interface AirshotOnboardingFragmentInjector {
    /**
     * The overloads differ only by parameter type, so the argument's compile-time type picks which
     * one runs.
     */
    fun inject(view: HowToSwitchAirshotsFragment)
    fun inject(view: WhyAirshotMarkingIsNeededFragment)
    fun inject(view: AirshotsCanAlwaysBeManuallyMarkedFragment)
}
