/*
 * Decides whether bonded Bluetooth devices can be queried, which requires an enabled adapter and a
 * granted BLUETOOTH_CONNECT permission.
 */
package com.meldalio.logbook.common.device.bluetooth

import android.Manifest
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase

class CanQueryBondedDevicesUseCase(
    private val bluetoothAdapter: BluetoothAdapter,
    private val checkPermissionUseCase: CheckPermissionUseCase,
) {
    operator fun invoke(): Boolean {
        // The && short-circuits, so the permission check runs only when the adapter is enabled.
        return bluetoothAdapter.isEnabled &&
                checkPermissionUseCase(Manifest.permission.BLUETOOTH_CONNECT)
    }
}
