/*
 * Holds the onboarding type and the callback to run when the sensor onboarding destination
 * finishes.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs

internal data class ApplyRemoveSensorOnboardingArgs(
    val type: OnboardingType,
    val onFinish: () -> Unit,
) : DestinationArgs
