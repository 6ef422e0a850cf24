/*
 * A plain holder tying a view ID to a string plist ID, an integer name and a device model.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

import androidx.annotation.IdRes
import com.meldalio.logbook.common.device.api.DeviceModel

class MeterDefinition(
    @IdRes val viewId: Int,
    val plistId: String,
    val name: Int,
    val deviceModel: DeviceModel
)
