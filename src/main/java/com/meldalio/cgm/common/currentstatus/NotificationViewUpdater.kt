/*
 * Lets a lambda fill a notification view from the current value and settings.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.settings.CgmSettings

fun interface NotificationViewUpdater {

    fun update(target: UpdateableViews.NotificationView, currentValue: CurrentValue, cgmSettings: CgmSettings)

}
