/*
 * Navigation arguments for the prediction alarms screen: callbacks for closing and for night-low
 * onboarding, plus enter and exit animations that default to FORWARD and BACKWARD.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class PredictionAlarmsSettingsArgs(
    val onClosed: () -> Unit,
    val onGotoNightLowOnboarding: () -> Unit,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
) : DestinationArgs
