/*
 * Carries the two callbacks handed to the primary profile onboarding destination.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class PrimaryProfileOnboardingArgs(val onComplete: () -> Unit, val onGlucoseAlarms: () -> Unit):
    DestinationArgs
