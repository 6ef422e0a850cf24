/*
 * Saves a bonded Bluetooth device as a glucometer in ConnectedGlucometerStore, stamped with the
 * current time from CurrentTimeProvider.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.dataconnections.glucometer.connection.SavedGlucometer
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.StoreDeviceUseCase
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import com.meldalio.time.core.CurrentTimeProvider
import javax.inject.Inject

class StoreGlucometerUseCase @Inject constructor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val connectedGlucometerStore: ConnectedGlucometerStore,
) : StoreDeviceUseCase {

    override fun store(device: BluetoothDevice, id: String) {
        connectedGlucometerStore.addMeter(
            SavedGlucometer(
                deviceId = id,
                activationDate = currentTimeProvider.getClock().millis() / 1000,
                macAddress = device.address,
            ),
        )
    }
}
