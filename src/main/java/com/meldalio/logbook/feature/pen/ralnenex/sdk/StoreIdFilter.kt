/*
 * Device predicate that keeps only devices whose storeId equals the given DeviceId, compared with
 * ==.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId

class StoreIdFilter(private val id: DeviceId) : (Device) -> Boolean {
    override fun invoke(device: Device): Boolean {
        return device.storeId == id
    }
}
