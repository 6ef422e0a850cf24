/*
 * Supplies the onboarding screen that the screen destination's factory requests through Injectors.
 */
package com.meldalio.logbook.feature.agponboarding.di

import com.meldalio.logbook.feature.agponboarding.navigation.AgpOnboardingScreen

interface AgpOnboardingComposeInjector {
    fun agpOnboardingScreen(): AgpOnboardingScreen
}
