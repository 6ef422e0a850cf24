/*
 * Maps the logout inset type onto the fragment's own InsetType, matching each value to the one
 * with the same name so the coordinator can pass it on.
 */
package com.meldalio.logbook.common.cgm.stopwarning

import com.meldalio.cgm.feature.sensorstopwarning.SensorStopWarningFragment

fun CgmStopWarningLogoutInsetType.toInsetType(): SensorStopWarningFragment.InsetType {
    // Any value other than the four listed cases throws IllegalArgumentException.
    return when (this) {
        CgmStopWarningLogoutInsetType.None -> SensorStopWarningFragment.InsetType.None
        CgmStopWarningLogoutInsetType.Bottom -> SensorStopWarningFragment.InsetType.Bottom
        CgmStopWarningLogoutInsetType.Top -> SensorStopWarningFragment.InsetType.Top
        CgmStopWarningLogoutInsetType.Vertical -> SensorStopWarningFragment.InsetType.Vertical
        else -> throw IllegalArgumentException("Unknown inset type: $this")
    }
}
