package com.meldalio.cgm.common.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Carries a tracking string and a completion callback to the onboarding coordinator as its
 * destination arguments.
 */
data class NightLowOnboardingArgs(val tracking: String, val onFinish: () -> Unit) : DestinationArgs
