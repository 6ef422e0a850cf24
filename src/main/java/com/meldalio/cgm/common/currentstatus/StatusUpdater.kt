/*
 * Contract for pushing a current value into updateable views, given settings.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.settings.CgmSettings

interface StatusUpdater {
    fun update(
        target: UpdateableViews,
        currentValue: CurrentValue,
        cgmSettings: CgmSettings,
    )
}
