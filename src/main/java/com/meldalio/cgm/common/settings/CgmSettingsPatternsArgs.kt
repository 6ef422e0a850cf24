/*
 * Navigation arguments for a settings destination, with callbacks to close it or to open
 * notification settings, enter and exit animations that default to forward and backward, and a
 * flag for the toolbar's top margin that defaults to true.
 */
package com.meldalio.cgm.common.settings

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class CgmSettingsPatternsArgs(
    val onClosed: () -> Unit,
    val openNotificationSettings: (NotificationSettingArgs) -> Unit,
    val enterAnimation: Animation = Animation.FORWARD,
    val exitAnimation: Animation = Animation.BACKWARD,
    val addToolbarMarginTopInHost: Boolean = true,
) : DestinationArgs
