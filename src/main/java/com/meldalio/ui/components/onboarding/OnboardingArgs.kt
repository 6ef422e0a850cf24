/*
 * Onboarding destination arguments, carrying the factory handed to the destination.
 */
package com.meldalio.ui.components.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs

public data class OnboardingArgs(
    val factory: OnboardingFactory
) : DestinationArgs
