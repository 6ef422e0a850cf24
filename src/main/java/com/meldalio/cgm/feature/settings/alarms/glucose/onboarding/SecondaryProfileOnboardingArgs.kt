package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Navigation arguments that carry the callbacks for leaving or finishing secondary-profile
 * onboarding.
 */
data class SecondaryProfileOnboardingArgs(
    val onBackAction: () -> Unit,
    val onComplete: () -> Unit
): DestinationArgs
