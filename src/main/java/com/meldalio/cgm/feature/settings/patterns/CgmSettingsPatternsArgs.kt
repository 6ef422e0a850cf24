/*
 * Holds the close callback and the enter and exit animations, defaulting to forward and backward,
 * for this destination.
 */
package com.meldalio.cgm.feature.settings.patterns

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class CgmSettingsPatternsArgs(
    val onClosed: () -> Unit,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
) : DestinationArgs
