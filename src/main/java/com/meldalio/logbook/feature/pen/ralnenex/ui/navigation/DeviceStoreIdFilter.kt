/*
 * Predicate that accepts a Device whose storeId equals the given id, used to select one pen from
 * the store.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId

internal class DeviceStoreIdFilter(private val id: DeviceId) : (Device) -> Boolean {
    override fun invoke(other: Device): Boolean = other.storeId == id
}
