/*
 * Navigation arguments for the glucose alarm settings destination: a close callback, plus enter
 * and exit animations that default to forward and backward.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class GlucoseAlarmsSettingsArgs(
    val onClosed: () -> Unit,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
) : DestinationArgs
