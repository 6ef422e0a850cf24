/*
 * Hands the DND alarm settings coordinator its close callback plus enter and exit animations,
 * which default to forward and backward.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class DndAlarmsSettingsArgs(
    val onClosed: () -> Unit,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
) : DestinationArgs
