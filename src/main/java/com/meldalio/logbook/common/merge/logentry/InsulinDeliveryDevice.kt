/*
 * Value type pairing a device id with a model identifier; equality compares both.
 */
package com.meldalio.logbook.common.merge.logentry

import com.meldalio.historysync.DeviceId

data class InsulinDeliveryDevice(
    val id: DeviceId,
    val deviceModelId: String,
)
