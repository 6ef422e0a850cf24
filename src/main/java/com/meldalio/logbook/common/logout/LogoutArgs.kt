/*
 * Bundles what a logout destination needs: entry animation, inset type, warning toolbar visibility
 * and callbacks, passed on as DestinationArgs.
 */
package com.meldalio.logbook.common.logout

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Only the inset type, toolbar flag and cancel callback must be given; both disconnect hooks
 * default to doing nothing.
 */
public data class LogoutArgs(
    val enterAnimation: Animation = Animation.FADE,
    val logoutInsetType: LogoutInsetType,
    val isCgmStopWarningToolbarVisible: Boolean,
    val onLogoutCanceled: () -> Unit,
    val beforeCgmDisconnect: () -> Unit = { },
    val afterCgmDisconnect: () -> Unit = { },
) : DestinationArgs {
    /**
     * Required to calculate the CGM stop warning inset.
     */
    enum class LogoutInsetType {
        None,
        Bottom,
        Top,
        Vertical,
    }
}
