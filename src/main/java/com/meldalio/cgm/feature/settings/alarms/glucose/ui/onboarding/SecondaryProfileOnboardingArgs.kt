/*
 * Holds the back and completion callbacks for the secondary-profile onboarding destination.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class SecondaryProfileOnboardingArgs(
    val onBackAction: () -> Unit,
    val onComplete: () -> Unit
) : DestinationArgs
