/*
 * Navigation arguments for the settings flow: two callbacks, plus an optional start screen and
 * animations that default to the overview with a forward entry.
 */
package com.meldalio.cgm.feature.settings

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.cgm.common.settings.CgmSettingsScreen

data class CgmSettingsArgs(
    val onClosed: () -> Unit,
    val onSave: () -> Unit,
    val deeplink: CgmSettingsScreen = CgmSettingsScreen.Overview,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
) : DestinationArgs
