/*
 * Navigation arguments carrying the callback run when the onboarding flow exits.
 */
package com.meldalio.cgm.common.onboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class NightLowForecastOnboardingArgs(
    val onFinish: () -> Unit,
) : DestinationArgs
