/*
 * Navigation arguments carrying the CGM mode to present and the callback to run when onboarding
 * ends.
 */
package com.meldalio.cgm.common.trendtherapyonboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.cgm.common.currentstatus.Mode

data class CgmModeOnboardingArgs(val mode: Mode, val onFinish: () -> Unit) : DestinationArgs
