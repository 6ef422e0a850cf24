/*
 * Holds one meter's view id, plist id, name string resource and device model.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.meldalio.logbook.common.device.api.DeviceModel

class MeterDefinition(
    @param:IdRes
    val viewId: Int,
    val plistId: String,
    @param:StringRes
    val name: Int,
    val deviceModel: DeviceModel,
)
