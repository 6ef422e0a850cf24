/*
 * Declares the onboarding navigation destination, which takes OnboardingArgs and delegates its
 * behavior to a Destination built from the compose onboarding coordinator constructor.
 */
package com.meldalio.ui.components.onboarding

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.SimulatedTestBehavior
import com.meldalio.ui.components.onboarding.navigation.ComposeOnboardingCoordinator

@SimulatedTestBehavior(debugName = "ComposeOnboarding")
public object Onboarding : Destination<OnboardingArgs> by Destination(::ComposeOnboardingCoordinator)
