/*
 * Holds the close callback and the enter and exit animations that SensorAlarmsSettingsCoordinator
 * reads to show its screen.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class SensorAlarmsSettingsArgs(
    val onClosed: () -> Unit,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
): DestinationArgs
