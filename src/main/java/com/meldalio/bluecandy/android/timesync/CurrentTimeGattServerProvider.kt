/*
 * Builds one primary GATT service that holds a readable, notifiable current-time characteristic,
 * and opens GATT servers that host it. The service is created once per instance. The same service
 * is added to each server that getBluetoothGattServerOrNull opens, and the caller's callback
 * receives that server's requests.
 */
package com.meldalio.bluecandy.android.timesync

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context

class CurrentTimeGattServerProvider(private val context: Context) {

    private val gattCharacteristic = BluetoothGattCharacteristic(
        CHARACTERISTIC_CURRENT_TIME,
        BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ
    )
    private val gattService = BluetoothGattService(SERVICE_CURRENT_TIME_UUID,
        BluetoothGattService.SERVICE_TYPE_PRIMARY
    )

    init {
        // The characteristic is attached at construction, so it is already part of the service
        // when any server registers the service.
        gattService.addCharacteristic(gattCharacteristic)
    }

    fun getBluetoothGattServerOrNull(callback: BluetoothGattServerCallback): BluetoothGattServer? {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // openGattServer may return null. In that case no service is added and the null is passed
        // back to the caller.
        val bluetoothGattServer = bluetoothManager.openGattServer(context, callback)
        return if (bluetoothGattServer != null) {
            bluetoothGattServer.addService(gattService)
            bluetoothGattServer
        } else {
            null
        }
    }
}
