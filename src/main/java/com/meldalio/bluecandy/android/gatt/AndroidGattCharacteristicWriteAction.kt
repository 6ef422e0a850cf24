/*
 * Writes a byte array to one GATT characteristic as an asynchronous action: onRun hands the bytes
 * to the Android stack, and onCharacteristicWrite later completes the action once the status and
 * id checks pass. The way the write is submitted depends on the platform level, and a refused
 * submission fails the action immediately with the name of the refused call.
 */
package com.meldalio.bluecandy.android.gatt


import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothStatusCodes
import android.os.Build

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.core.gatt.internal.actions.Action

@InternalBluecandyApi
class AndroidGattCharacteristicWriteAction(
    private val remote: BluetoothGatt,
    private val expectedCharacteristicId: Characteristic.Id,
    private val characteristic: BluetoothGattCharacteristic,
    private val data: ByteArray,
    override val timeoutMillis: Long,
    dispatcherProvider: DispatcherProvider,
) : Action(dispatcherProvider) {

    override fun onCharacteristicWrite(characteristicId: Characteristic.Id, status: GattStatus) {
        if (checkGattStatus(status)) {
            if (checkId(expectedCharacteristicId, characteristicId)) {
                succeed()
            }
        }
    }

    override fun onRun() {
        // From API 33 the bytes and the write type go straight into the call, which returns an int
        // status code; only SUCCESS counts as accepted.
        val success = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val result = remote.writeCharacteristic(characteristic, data, characteristic.writeType)
            result == BluetoothStatusCodes.SUCCESS
        } else {
            // On older levels the value must be stored on the characteristic object before the
            // write, because writeCharacteristic sends whatever value that object holds.
            characteristic.setValue(data)
            remote.writeCharacteristic(characteristic)
        }

        if (!success) {
            fail(AndroidBluetoothCommandFailedException(expectedCharacteristicId, "writeCharacteristic"))
        }
    }

    override fun toString() = "AndroidGattCharacteristicWriteAction(expectedCharacteristicId=$expectedCharacteristicId)"
}
