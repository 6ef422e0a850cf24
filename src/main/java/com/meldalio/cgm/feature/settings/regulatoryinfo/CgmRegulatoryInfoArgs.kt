/*
 * Holds the close callback and the enter and exit animations, which default to forward and
 * backward, used to open the regulatory info screen.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class CgmRegulatoryInfoArgs(
    val onClosed: () -> Unit,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
) : DestinationArgs
