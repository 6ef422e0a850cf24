/*
 * Contract for pushing a current value, the CGM settings and an optional mode onto an on-screen
 * view.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.settings.CgmSettings

interface StatusViewUpdater {

    fun update(
        target: UpdateableViews.OnScreenView,
        currentValue: CurrentValue,
        cgmSettings: CgmSettings,
        mode: Mode?,
    )

}
