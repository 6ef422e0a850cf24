/*
 * Holds the callback run when glucose alarm settings close, plus enter and exit animations that
 * default to forward and backward.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class GlucoseAlarmsSettingsArgs(
    val onClosed: () -> Unit,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
) : DestinationArgs
