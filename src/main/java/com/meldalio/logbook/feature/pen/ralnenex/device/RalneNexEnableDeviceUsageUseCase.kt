/*
 * Sets a stored RalneNex's usage state to READY on the IO coroutine scope. It finds the device
 * through a trait query over the device store and then saves it back.
 */
package com.meldalio.logbook.feature.pen.ralnenex.device

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import kotlinx.coroutines.launch

class RalneNexEnableDeviceUsageUseCase(
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    // Marks the stored RalneNex with the given id as ready to use.
    operator fun invoke(deviceId: DeviceId) {
        // This runs without waiting: invoke returns before the lookup and the save finish. If no
        // stored RalneNex has this id, nothing is saved.
        ioCoroutineScope.launch {
            DeviceTraitOperation(
                deviceStore = deviceStore,
                traitClass = RalneNex::class.java,
                predicate = { it.storeId == deviceId },
            )
                .get()
                .firstOrNull()
                ?.also {
                    it.deviceUsage = DeviceUsage.READY
                    deviceStore.save(it)
                }
        }
    }
}
