/*
 * Carries the callbacks for finishing onboarding and for opening the glucose alarm settings.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class PrimaryProfileOnboardingArgs(
    val onComplete: () -> Unit,
    val onGlucoseAlarms: () -> Unit,
) : DestinationArgs
