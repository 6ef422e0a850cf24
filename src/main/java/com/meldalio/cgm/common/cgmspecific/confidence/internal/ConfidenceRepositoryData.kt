/*
 * Groups a device's name, device information, Bluetooth address and CGM state properties into one
 * immutable value with data-class equality and copy.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.communication.DeviceInformation
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties

internal data class ConfidenceRepositoryData(
    val name: String,
    val deviceInformation: DeviceInformation,
    val bluetoothAddress: String,
    val cgmStateProperties: CgmStateProperties,
)
