/*
 * Reads one GATT characteristic as an asynchronous action: onRun asks the Android stack to start
 * the read, and the later onCharacteristicRead callback completes the action with the returned
 * bytes. When the stack refuses the request, the action fails at once, so the callback path only
 * matters after the stack has accepted the read.
 */
package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.core.gatt.internal.actions.ResultAction

@InternalBluecandyApi
class AndroidGattCharacteristicReadAction(
    private val remote: BluetoothGatt,
    private val expectedCharacteristicId: Characteristic.Id,
    private val characteristic: BluetoothGattCharacteristic,
    override val timeoutMillis: Long,
    dispatcherProvider: DispatcherProvider,
) : ResultAction<DataReader>(dispatcherProvider) {

    /**
     * The action succeeds only when both the status check and the id check pass, so a read result
     * for a different characteristic does not complete this action.
     */
    override fun onCharacteristicRead(characteristicId: Characteristic.Id, dataReader: DataReader, status: GattStatus) {
        if (checkGattStatus(status)) {
            if (checkId(expectedCharacteristicId, characteristicId)) {
                succeed(dataReader)
            }
        }
    }

    override fun onRun() {
        val success = remote.readCharacteristic(characteristic)
        if (!success) {
            fail(AndroidBluetoothCommandFailedException(expectedCharacteristicId, "readCharacteristic"))
        }
    }

    override fun toString() = "AndroidGattCharacteristicReadAction(expectedCharacteristicId=$expectedCharacteristicId)"
}
