/*
 * Deletes a Confidence CGM from the device store, matched by its store id.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow

import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceRemover
import com.meldalio.logbook.common.devicestore.api.DeviceStore

class ConfidenceCgmDeviceRemover(
    private val deviceStore: DeviceStore
) : DeviceRemover {

    override suspend fun remove(device: Device) {
        // Any other Device type fails here with IllegalArgumentException before the store is read
        // or changed.
        require(device is RocheConfidenceCgm)
        // Removal runs only when the store lists a device with the same storeId, so removing a
        // device that is not stored does nothing.
        if (deviceStore.devices().any { it.storeId == device.storeId }) {
            deviceStore.remove(device.storeId)
        }
    }
}
