/*
 * Provides the onboarding navigation screen through the single provision method that
 * AgpOnboardingComposeInjector requires.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.agponboarding.di.AgpOnboardingComposeInjector
import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen

interface AgpOnboardingComposeComponent : AgpOnboardingComposeInjector {
    override fun agpOnboardingScreen(): AgpOnboardingScreen
}
