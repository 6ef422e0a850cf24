package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex

/**
 * Returns the RalneNex with this store id, or null when none or several match.
 */
private suspend fun RalneNexConnectionCoordinator.findRalneNexByDeviceStoreId(
    deviceStoreId: DeviceId
) = DeviceTraitOperation(
    deviceStore,
    deviceClass = RalneNex::class.java
) { device: Device -> device.storeId == deviceStoreId }.get().singleOrNull()
