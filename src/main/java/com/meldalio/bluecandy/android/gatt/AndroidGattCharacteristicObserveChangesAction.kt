/*
 * Action that turns on notifications for one characteristic through
 * BluetoothGatt.setCharacteristicNotification and finishes at once. It succeeds when the call
 * returns true; otherwise it fails with an AndroidBluetoothCommandFailedException naming the
 * characteristic and the call. It waits for no GATT callback.
 */
package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.core.gatt.internal.actions.Action

@InternalBluecandyApi
class AndroidGattCharacteristicObserveChangesAction(
    private val remote: BluetoothGatt,
    private val characteristicId: Characteristic.Id,
    private val characteristic: BluetoothGattCharacteristic,
    dispatcherProvider: DispatcherProvider
): Action(dispatcherProvider) {

    override fun onRun() {
        val success = remote.setCharacteristicNotification(characteristic, true)

        if (success) {
            succeed()
        } else {
            fail(AndroidBluetoothCommandFailedException(characteristicId, "setCharacteristicNotification(true)"))
        }
    }

    override fun toString() = "AndroidGattCharacteristicObserveChangesAction(characteristicId=$characteristicId)"
}
