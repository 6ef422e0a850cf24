/*
 * Navigation arguments carrying the callback that leaves DMI onboarding.
 */
package com.meldalio.logbook.feature.dmionboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class DmiOnboardingArgs(
    val onBack: () -> Unit,
) : DestinationArgs
