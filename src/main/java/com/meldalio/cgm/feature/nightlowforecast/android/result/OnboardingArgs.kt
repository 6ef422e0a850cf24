/*
 * Holds the callback that runs when the onboarding finishes.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class OnboardingArgs(
    val onFinish: () -> Unit,
) : DestinationArgs
