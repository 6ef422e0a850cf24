/*
 * Navigation arguments for the CGM stop warning shown on logout: inset and toolbar placement, plus
 * callbacks for continuing or cancelling logout.
 */
package com.meldalio.logbook.common.cgm.stopwarning

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class CgmStopWarningOnLogoutArgs(
    val insetType: CgmStopWarningLogoutInsetType = CgmStopWarningLogoutInsetType.None,
    val isFragmentToolbarVisible: Boolean = false,
    val onNext: () -> Unit,
    val onLogoutCancelled: () -> Unit,
) : DestinationArgs
