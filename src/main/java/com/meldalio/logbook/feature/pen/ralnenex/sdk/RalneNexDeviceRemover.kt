/*
 * Unpairs RalneNex pens through NovoSdkInteractor, either for a Device the caller already holds or
 * for pens looked up in DeviceStore. The lookups match by store id, by NOT_READY_TO_USE usage, or
 * by both, and each one runs a DeviceTraitOperation with a predicate. The suspend remove waits for
 * the unpairing to finish and discards its failure. The other three launch on the IO scope and
 * return at once, so callers cannot see when they finish or whether they failed.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.device.api.DeviceRemover
import com.meldalio.logbook.common.device.api.trait.DeviceUsage
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import kotlinx.coroutines.launch

class RalneNexDeviceRemover(
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope,
    private val novoSdkInteractor: NovoSdkInteractor,
) : DeviceRemover {

    /**
     * Unlike the id-based methods, this one suspends until the unpairing attempt ends, so the pen
     * has been handled when it returns.
     */
    override suspend fun remove(device: Device) {
        // Any device other than a RalneNex throws IllegalArgumentException before any unpairing is
        // attempted.
        require(device is RalneNex)
        // Unpairing failures are ignored
        runCatching {
            novoSdkInteractor.unpairRalneNex(device)
        }
    }

    /**
     * Returns at once and unpairs on the IO scope. If no stored RalneNex has this id, first()
     * throws inside the coroutine, and this path does not catch it.
     */
    fun remove(deviceId: DeviceId) {
        ioCoroutineScope.launch {
            val device = DeviceTraitOperation(
                deviceStore = deviceStore,
                traitClass = RalneNex::class.java,
                predicate = { it.storeId == deviceId },
            )
                .get()
                .first()
            // first() takes only the first match, so if several stored pens share this id, only
            // that one is unpaired.
            novoSdkInteractor.unpairRalneNex(device)
        }
    }

    fun removeAllDevicesNotReadyToUse() {
        ioCoroutineScope.launch {
            val devices = DeviceTraitOperation(
                deviceStore = deviceStore,
                traitClass = RalneNex::class.java,
                predicate = { it.deviceUsage == DeviceUsage.NOT_READY_TO_USE },
            )
                .get()
            // An empty result does nothing. Pens are unpaired one at a time, and an exception from
            // one stops the loop, which leaves the later pens paired.
            for (device in devices) {
                novoSdkInteractor.unpairRalneNex(device)
            }
        }
    }

    fun removeDeviceIfNotReadyToUse(deviceId: DeviceId) {
        ioCoroutineScope.launch {
            // Both conditions must hold, so a pen with this id that is ready to use gives an empty
            // list and is left alone. Unlike remove(deviceId), finding no match here is not an
            // error.
            val devices = DeviceTraitOperation(
                deviceStore = deviceStore,
                traitClass = RalneNex::class.java,
                predicate = { it.storeId == deviceId && it.deviceUsage == DeviceUsage.NOT_READY_TO_USE },
            )
                .get()
            for (device in devices) {
                novoSdkInteractor.unpairRalneNex(device)
            }
        }
    }
}
