/*
 * Sealed set of singleton inset options for the CGM stop warning shown around logout.
 */
package com.meldalio.logbook.common.cgm.stopwarning

sealed interface CgmStopWarningLogoutInsetType {
    data object Vertical : CgmStopWarningLogoutInsetType
    data object Top : CgmStopWarningLogoutInsetType
    data object Bottom : CgmStopWarningLogoutInsetType
    data object None : CgmStopWarningLogoutInsetType
}
