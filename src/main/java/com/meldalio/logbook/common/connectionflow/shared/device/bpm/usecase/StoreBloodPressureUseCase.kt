/*
 * Saves a bonded Bluetooth device as a blood pressure monitor in ConnectedBloodPressureStore, as
 * its StoreDeviceUseCase.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.bpm.usecase

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.dataconnections.bpm.and.SavedBloodPressureMonitor
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.StoreDeviceUseCase
import com.meldalio.logbook.common.devicestore.bpm.ConnectedBloodPressureStore
import javax.inject.Inject

class StoreBloodPressureUseCase @Inject constructor(
    private val connectedBloodPressureStore: ConnectedBloodPressureStore,
) : StoreDeviceUseCase {

    /**
     * Keeps the given id and the device's address, always switches background scanning on, and
     * sets no image name.
     */
    override fun store(device: BluetoothDevice, id: String) {
        connectedBloodPressureStore.addBpm(
            SavedBloodPressureMonitor(
                id = id,
                address = device.address,
                backgroundScanEnabled = true,
                imageName = null,
            ),
        )
    }
}
